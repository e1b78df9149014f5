/*
 * Injection factory for the migrations Realm configuration, which AppModule builds from the
 * application taken from its provider.
 */
package unnamed;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import io.realm.RealmConfiguration;

public final class MigrationsDatabaseConfigFactory implements Factory<RealmConfiguration> {
  private final AppModule module;
  private final Provider<Application> applicationProvider;

  public MigrationsDatabaseConfigFactory(AppModule module,
      Provider<Application> applicationProvider) {
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RealmConfiguration get() {
    return provideMigrationsDatabaseConfig();
  }

  /**
   * Each call builds a new configuration with the same file name, module and schema version 1; a
   * null result throws NullPointerException.
   */
  public RealmConfiguration provideMigrationsDatabaseConfig() {
    return Preconditions.checkNotNull(
        module.provideMigrationsDatabaseConfig(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RealmConfiguration> create(AppModule module,
      Provider<Application> applicationProvider) {
    return new MigrationsDatabaseConfigFactory(module, applicationProvider);
  }
}
