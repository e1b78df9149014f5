/*
 * Injects a LoginActivity from seven providers. After a null check, injectMembers passes four
 * providers to BaseActivityInjector's setters, then writes five of the activity's own fields,
 * reading apiProvider and settingsProvider a second time for repository and analyticsInitializer.
 * Each field gets its own get() call, so whether fields share an instance depends on how each
 * provider is scoped.
 */
package unnamed;

import com.google.gson.Gson;
import com.ixdavel.android.app.ui.login.LoginActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivityMembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<IxdavelRepository> apiProvider;
  private final Provider<AnalyticsTracker> navigatorProvider;
  private final Provider<CheckOfferStatusScheduler> analyticsProvider;
  private final Provider<AnalyticsInitializer> settingsProvider;
  private final Provider<DataStore> sessionProvider;
  private final Provider<BaseFragment> loaderProvider;
  private final Provider<Gson> gsonProvider;

  public LoginActivityMembersInjector(Provider<IxdavelRepository> apiProvider,
      Provider<AnalyticsTracker> navigatorProvider,
      Provider<CheckOfferStatusScheduler> analyticsProvider,
      Provider<AnalyticsInitializer> settingsProvider, Provider<DataStore> sessionProvider,
      Provider<BaseFragment> loaderProvider, Provider<Gson> gsonProvider) {
    // Checked only with Java assertions enabled; otherwise a null provider is stored as is.
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert loaderProvider != null;
    this.loaderProvider = loaderProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Takes the providers in the constructor's order; all seven have distinct types, so a misordered
   * call does not compile.
   */
  public static MembersInjector<LoginActivity> create(
      Provider<IxdavelRepository> apiProvider, Provider<AnalyticsTracker> navigatorProvider,
      Provider<CheckOfferStatusScheduler> analyticsProvider,
      Provider<AnalyticsInitializer> settingsProvider, Provider<DataStore> sessionProvider,
      Provider<BaseFragment> loaderProvider, Provider<Gson> gsonProvider) {
    return new LoginActivityMembersInjector(apiProvider, navigatorProvider, analyticsProvider, settingsProvider, sessionProvider, loaderProvider, gsonProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base setters run first, in the same order as in the other activity injectors, before any
    // direct field write.
    BaseActivityInjector.injectSessionRepository(instance, apiProvider);
    BaseActivityInjector.injectRequestManager(instance, navigatorProvider);
    BaseActivityInjector.injectSessionCleaner(instance, analyticsProvider);
    BaseActivityInjector.injectCreditManager(instance, settingsProvider);
    instance.accountManager = sessionProvider.get();
    // loaderProvider supplies a BaseFragment, stored in the activity's fragment field.
    instance.fragment = loaderProvider.get();
    instance.repository = apiProvider.get();
    instance.analyticsInitializer = settingsProvider.get();
    instance.gson = gsonProvider.get();
  }
}
