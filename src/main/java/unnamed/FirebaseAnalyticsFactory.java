/*
 * Injection factory that supplies FirebaseAnalytics through AppModule, taking the application from
 * its provider on each get().
 */
package unnamed;

import android.app.Application;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class FirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  private final AppModule module;
  private final Provider<Application> applicationProvider;

  public FirebaseAnalyticsFactory(AppModule module, Provider<Application> applicationProvider) {
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    return provideFirebaseAnalytics();
  }

  /**
   * The module calls FirebaseAnalytics.getInstance, which returns the library's shared instance,
   * so repeated calls here reach one tracker. A null result throws NullPointerException.
   */
  public FirebaseAnalytics provideFirebaseAnalytics() {
    return Preconditions.checkNotNull(
        module.provideFirebaseAnalytics(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FirebaseAnalytics> create(AppModule module,
      Provider<Application> applicationProvider) {
    return new FirebaseAnalyticsFactory(module, applicationProvider);
  }
}
