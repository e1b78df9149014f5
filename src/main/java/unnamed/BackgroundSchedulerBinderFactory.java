/*
 * Supplies the AnalyticsTracker built by AppModule.provideBackgroundSchedulerBinder. Each get()
 * takes the application and settings from their providers. The asserts guard the constructor
 * arguments only when assertions are enabled.
 */
package unnamed;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class BackgroundSchedulerBinderFactory implements Factory<AnalyticsTracker> {
  private final AppModule module;
  private final Provider<Application> applicationProvider;
  private final Provider<AppSettings> appSettingsProvider;

  public BackgroundSchedulerBinderFactory(AppModule module,
      Provider<Application> applicationProvider, Provider<AppSettings> appSettingsProvider) {
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert appSettingsProvider != null;
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override
  public AnalyticsTracker get() {
    return provideBackgroundSchedulerBinder();
  }

  /**
   * Each call builds a new tracker with the analytics key current at that moment; a null result
   * throws NullPointerException.
   */
  public AnalyticsTracker provideBackgroundSchedulerBinder() {
    return Preconditions.checkNotNull(
        module.provideBackgroundSchedulerBinder(
            applicationProvider.get(), appSettingsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AnalyticsTracker> create(AppModule module,
      Provider<Application> applicationProvider, Provider<AppSettings> appSettingsProvider) {
    return new BackgroundSchedulerBinderFactory(module, applicationProvider, appSettingsProvider);
  }
}
