/*
 * Action that calls eventDao().deleteAll() on the repository's cache database when run;
 * savePushSubscriptions uses it for a null or empty list, so saving nothing triggers that delete
 * instead of an insert.
 */
package unnamed;

import io.reactivex.functions.Action;

final class SubscriptionClearTask implements Action {
  private final UserSettingsRepository repository;

  private SubscriptionClearTask(final UserSettingsRepository repository) {
    this.repository = repository;
  }

  public static Action create(final UserSettingsRepository repository) {
    return new SubscriptionClearTask(repository);
  }

  @Override
  public void run() throws Exception {
    repository.cacheDatabase.eventDao().deleteAll();
  }
}
