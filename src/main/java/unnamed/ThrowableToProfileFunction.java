package unnamed;

/**
 * Logs the throwable with its message through csp, then returns bvr.b() in place of the error.
 */
final class ThrowableToProfileFunction implements bxf {
  private static final ThrowableToProfileFunction instance = new ThrowableToProfileFunction();

  private ThrowableToProfileFunction() {
  }

  public static bxf create() {
    return instance;
  }

  @Override
  public Object a(final Object o) throws Exception {
    final Throwable e = (Throwable) o;
    csp.c(e, e.getMessage());
    return bvr.b();
  }
}
