/*
 * Action that passes its list to eventDao().insertAll on the repository's cache database when run;
 * the list comes from SubscriptionSaveMapper, already mapped element by element by
 * PushSubscriptionFunction2.
 */
package unnamed;

import java.util.List;
import io.reactivex.functions.Action;

final class SubscriptionSaveTask implements Action {
  private final UserSettingsRepository repository;
  private final List list;

  private SubscriptionSaveTask(final UserSettingsRepository repository, final List list) {
    this.repository = repository;
    this.list = list;
  }

  public static Action create(final UserSettingsRepository repository, final List list) {
    return new SubscriptionSaveTask(repository, list);
  }

  @Override
  public void run() throws Exception {
    repository.cacheDatabase.eventDao().insertAll(list);
  }
}
