package unnamed;

import java.util.List;

/**
 * Wraps each mapped list in a SubscriptionSaveTask, scheduled the same way as the clear path in
 * savePushSubscriptions.
 */
final class SubscriptionSaveMapper implements bxf {
  private final UserSettingsRepository repository;

  private SubscriptionSaveMapper(final UserSettingsRepository repository) {
    this.repository = repository;
  }

  public static bxf create(final UserSettingsRepository repository) {
    return new SubscriptionSaveMapper(repository);
  }

  @Override
  public Object a(final Object o) throws Exception {
    final List list = (List) o;
    return bvk
        .a(SubscriptionSaveTask.create(repository, list))
        .a(RxSchedulers.identityCompletableMain());
  }
}
