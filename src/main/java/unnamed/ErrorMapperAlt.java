package unnamed;

import io.reactivex.functions.Function;

final class ErrorMapperAlt implements Function {
  /**
   * Holds no state; casts the input to Throwable and forwards it to biz.a.
   */
  private static final ErrorMapperAlt INSTANCE = new ErrorMapperAlt();

  private ErrorMapperAlt() {
  }

  public static Function getInstance() {
    return INSTANCE;
  }

  public final Object apply(Object obj) {
    return biz.a((Throwable) obj);
  }
}
