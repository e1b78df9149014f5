/*
 * Shared stateless Function that casts each input to MessageTag and returns ModelMapper.map of it;
 * other input types fail the cast.
 */
package unnamed;

import io.reactivex.functions.Function;

final class ScreenshotFunction implements Function {
  private static final ScreenshotFunction instance = new ScreenshotFunction();

  private ScreenshotFunction() {
  }

  public static Function create() {
    return instance;
  }

  @Override
  public Object apply(final Object o) {
    return ModelMapper.map((MessageTag) o);
  }
}
