package unnamed;

import io.reactivex.functions.Function;

final class ErrorMapper implements Function {
  /**
   * Holds no state; casts the input to Throwable and forwards it to biz.a.
   */
  private static final ErrorMapper INSTANCE = new ErrorMapper();

  private ErrorMapper() {
  }

  public static Function getInstance() {
    return INSTANCE;
  }

  public final Object apply(Object obj) {
    return biz.a((Throwable) obj);
  }
}
