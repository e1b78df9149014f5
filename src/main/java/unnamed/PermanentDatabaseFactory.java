/*
 * Injection factory for the permanent Room database. It passes the application and the
 * UsageUploader that AppModule registers as a Room migration.
 */
package unnamed;

import android.app.Application;

import com.ixdavel.android.app.core.db.room.permanent.PermanentRoomDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class PermanentDatabaseFactory implements Factory<PermanentRoomDatabase> {
  private final AppModule module;
  private final Provider<Application> applicationProvider;
  private final Provider<UsageUploader> usageUploaderProvider;

  public PermanentDatabaseFactory(AppModule module, Provider<Application> applicationProvider,
      Provider<UsageUploader> usageUploaderProvider) {
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert usageUploaderProvider != null;
    this.usageUploaderProvider = usageUploaderProvider;
  }

  @Override
  public PermanentRoomDatabase get() {
    return providePermanentDatabase();
  }

  /**
   * Each call fetches an uploader, then builds a new database object over
   * ixdavel_permanent_database, unless a wrapper keeps the first result. A null result throws
   * NullPointerException.
   */
  public PermanentRoomDatabase providePermanentDatabase() {
    return Preconditions.checkNotNull(
        module.providePermanentDatabase(
            applicationProvider.get(), usageUploaderProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PermanentRoomDatabase> create(AppModule module,
      Provider<Application> applicationProvider, Provider<UsageUploader> usageUploaderProvider) {
    return new PermanentDatabaseFactory(module, applicationProvider, usageUploaderProvider);
  }
}
