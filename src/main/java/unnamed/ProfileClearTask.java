package unnamed;

/**
 * Deletes every eventDao row. It is used as the last step of clearProfileData, after the
 * preferences are deleted.
 */
final class ProfileClearTask implements bwz {
  private final UserSettingsRepository repository;

  private ProfileClearTask(final UserSettingsRepository repository) {
    this.repository = repository;
  }

  public static bwz create(final UserSettingsRepository repository) {
    return new ProfileClearTask(repository);
  }

  @Override
  public void a() throws Exception {
    repository.cacheDatabase.eventDao().deleteAll();
  }
}
