/*
 * Injection factory for the session Room database. It passes the application and the
 * InitialMigration that AppModule registers through addMigrations.
 */
package unnamed;

import android.app.Application;

import com.ixdavel.android.app.core.db.room.session.SessionRoomDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class SessionDatabaseFactory implements Factory<SessionRoomDatabase> {
  private final AppModule module;
  private final Provider<Application> applicationProvider;
  private final Provider<InitialMigration> initialMigrationProvider;

  public SessionDatabaseFactory(AppModule module, Provider<Application> applicationProvider,
      Provider<InitialMigration> initialMigrationProvider) {
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert initialMigrationProvider != null;
    this.initialMigrationProvider = initialMigrationProvider;
  }

  @Override
  public SessionRoomDatabase get() {
    return provideSessionDatabase();
  }

  /**
   * Each call fetches a migration, then builds a new database object over
   * ixdavel_session_database, unless a wrapper keeps the first result. A null result throws
   * NullPointerException.
   */
  public SessionRoomDatabase provideSessionDatabase() {
    return Preconditions.checkNotNull(
        module.provideSessionDatabase(applicationProvider.get(), initialMigrationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SessionRoomDatabase> create(AppModule module,
      Provider<Application> applicationProvider, Provider<InitialMigration> initialMigrationProvider) {
    return new SessionDatabaseFactory(module, applicationProvider, initialMigrationProvider);
  }
}
