package unnamed;

/**
 * Logs the throwable with its message through csp, then returns bvr.b() in place of the error.
 */
final class UserProfileErrorFunction implements bxf {
  private static final UserProfileErrorFunction instance = new UserProfileErrorFunction();

  private UserProfileErrorFunction() {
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
