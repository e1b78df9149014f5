package unnamed;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import timber.log.Timber;

/**
 * Logs the throwable with its message through Timber, then returns Flowable.empty() in place of the
 * error.
 */
final class UserProfileErrorFunction implements Function {
  private static final UserProfileErrorFunction instance = new UserProfileErrorFunction();

  private UserProfileErrorFunction() {
  }

  public static Function create() {
    return instance;
  }

  @Override
  public Object apply(final Object o) throws Exception {
    final Throwable e = (Throwable) o;
    Timber.e(e, e.getMessage());
    return Flowable.empty();
  }
}
