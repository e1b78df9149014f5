package unnamed;

final class ErrorMapper implements bxf {
  /**
   * Holds no state; casts the input to Throwable and forwards it to biz.a.
   */
  private static final ErrorMapper INSTANCE = new ErrorMapper();

  private ErrorMapper() {
  }

  public static bxf getInstance() {
    return INSTANCE;
  }

  public final Object a(Object obj) {
    return biz.a((Throwable) obj);
  }
}
