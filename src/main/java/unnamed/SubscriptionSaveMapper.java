/*
 * Turns each list of mapped subscriptions into a Completable that runs SubscriptionSaveTask with
 * the schedulers from RxSchedulers.ioCompletable(). The write happens only when the
 * flatMapCompletable in savePushSubscriptions subscribes to that Completable.
 */
package unnamed;

import java.util.List;
import io.reactivex.Completable;
import io.reactivex.functions.Function;

final class SubscriptionSaveMapper implements Function {
  private final UserSettingsRepository repository;

  private SubscriptionSaveMapper(final UserSettingsRepository repository) {
    this.repository = repository;
  }

  public static Function create(final UserSettingsRepository repository) {
    return new SubscriptionSaveMapper(repository);
  }

  @Override
  public Object apply(final Object o) throws Exception {
    final List list = (List) o;
    return Completable
        .fromAction(SubscriptionSaveTask.create(repository, list))
        .compose(RxSchedulers.ioCompletable());
  }
}
