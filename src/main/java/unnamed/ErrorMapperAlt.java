package unnamed;

final class ErrorMapperAlt implements bxf {
  /**
   * Holds no state; casts the input to Throwable and forwards it to biz.a.
   */
  private static final ErrorMapperAlt INSTANCE = new ErrorMapperAlt();

  private ErrorMapperAlt() {
  }

  public static bxf getInstance() {
    return INSTANCE;
  }

  public final Object a(Object obj) {
    return biz.a((Throwable) obj);
  }
}
