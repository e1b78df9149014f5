/*
 * Injection factory for the permanent Realm configuration. Each get() pulls the application and a
 * PermanentRealmMigration from their providers and has AppModule combine them into a schema
 * version 2 configuration.
 */
package unnamed;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import io.realm.RealmConfiguration;

public final class PermanentDatabaseConfigFactory implements Factory<RealmConfiguration> {
  private final AppModule module;
  private final Provider<Application> applicationProvider;
  private final Provider<PermanentRealmMigration> migrationProvider;

  public PermanentDatabaseConfigFactory(AppModule module,
      Provider<Application> applicationProvider,
      Provider<PermanentRealmMigration> migrationProvider) {
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert migrationProvider != null;
    this.migrationProvider = migrationProvider;
  }

  @Override
  public RealmConfiguration get() {
    return providePermanentDatabaseConfig();
  }

  /**
   * The migration provider is called on every get(), so each configuration can carry its own
   * migration object unless that provider is scoped. A null configuration throws
   * NullPointerException.
   */
  public RealmConfiguration providePermanentDatabaseConfig() {
    return Preconditions.checkNotNull(
        module.providePermanentDatabaseConfig(applicationProvider.get(), migrationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RealmConfiguration> create(AppModule module,
      Provider<Application> applicationProvider,
      Provider<PermanentRealmMigration> migrationProvider) {
    return new PermanentDatabaseConfigFactory(module, applicationProvider, migrationProvider);
  }
}
