package unnamed;

final class ErrorMapper8500 implements bxf {
  /**
   * Holds no state, so one shared instance serves every caller.
   */
  private static final ErrorMapper8500 INSTANCE = new ErrorMapper8500();

  private ErrorMapper8500() {
  }

  public static bxf getInstance() {
    return INSTANCE;
  }

  @Override
  public Object a(Object obj) throws Exception {
    return ApiRepository.mapError8500((Throwable) obj);
  }
}
