/*
 * Action that calls eventDao().deleteAll() on the repository's cache database when run;
 * clearProfileData wraps it in a Completable, so the call waits for subscription.
 */
package unnamed;

import io.reactivex.functions.Action;

final class ProfileClearTask implements Action {
  private final UserSettingsRepository repository;

  private ProfileClearTask(final UserSettingsRepository repository) {
    this.repository = repository;
  }

  public static Action create(final UserSettingsRepository repository) {
    return new ProfileClearTask(repository);
  }

  @Override
  public void run() throws Exception {
    repository.cacheDatabase.eventDao().deleteAll();
  }
}
