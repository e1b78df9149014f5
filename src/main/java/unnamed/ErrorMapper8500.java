/*
 * Holds no state, so one shared instance suffices; it casts each incoming value to Throwable and
 * returns what ApiRepository.mapError8500 makes of it.
 */
package unnamed;

import io.reactivex.functions.Function;

final class ErrorMapper8500 implements Function {
  private static final ErrorMapper8500 INSTANCE = new ErrorMapper8500();

  private ErrorMapper8500() {
  }

  public static Function getInstance() {
    return INSTANCE;
  }

  @Override
  public Object apply(Object obj) throws Exception {
    return ApiRepository.mapError8500((Throwable) obj);
  }
}
