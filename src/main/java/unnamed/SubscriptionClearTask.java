package unnamed;

/**
 * Deletes every eventDao row when it runs. It is used when savePushSubscriptions receives null or
 * empty input.
 */
final class SubscriptionClearTask implements bwz {
  private final UserSettingsRepository repository;

  private SubscriptionClearTask(final UserSettingsRepository repository) {
    this.repository = repository;
  }

  public static bwz create(final UserSettingsRepository repository) {
    return new SubscriptionClearTask(repository);
  }

  @Override
  public void a() throws Exception {
    repository.cacheDatabase.eventDao().deleteAll();
  }
}
