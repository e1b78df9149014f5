/*
 * Injects a HistoryFragment. It first runs base-fragment injection with the analytics component
 * provider. It then fills the four @Inject fields from their own providers. Providers are kept
 * from construction and asked again on every injection.
 */
package unnamed;

import android.content.Intent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryFragmentMembersInjector implements MembersInjector<HistoryFragment> {
  private final Provider<AnalyticsInitializer> appComponentProvider;

  private final Provider<IxdavelRepository> userServiceProvider;

  private final Provider<DataStore> profileServiceProvider;

  private final Provider<Intent> intentProvider;

  public HistoryFragmentMembersInjector(
      Provider<AnalyticsInitializer> appComponentProvider,
      Provider<IxdavelRepository> userServiceProvider,
      Provider<DataStore> profileServiceProvider,
      Provider<Intent> intentProvider) {
    // These asserts only take effect when assertions are enabled.
    assert appComponentProvider != null;
    this.appComponentProvider = appComponentProvider;
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
    assert profileServiceProvider != null;
    this.profileServiceProvider = profileServiceProvider;
    assert intentProvider != null;
    this.intentProvider = intentProvider;
  }

  public static MembersInjector<HistoryFragment> create(
      Provider<AnalyticsInitializer> appComponentProvider,
      Provider<IxdavelRepository> userServiceProvider,
      Provider<DataStore> profileServiceProvider,
      Provider<Intent> intentProvider) {
    // The arguments are passed straight to the constructor in the same order.
    return new HistoryFragmentMembersInjector(
        appComponentProvider, userServiceProvider, profileServiceProvider, intentProvider);
  }

  @Override
  public void injectMembers(HistoryFragment instance) {
    injectHistoryFragment(instance);
  }

  public void injectHistoryFragment(HistoryFragment instance) {
    // A null instance is rejected before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class's injection runs before the subclass fields are set.
    BaseFragmentInjector.setComponent(instance, appComponentProvider);
    instance.userService = userServiceProvider.get();
    instance.profileService = profileServiceProvider.get();
    // The same provider feeds the base injection above and this field; get is called separately
    // for each.
    instance.appComponent = appComponentProvider.get();
    // This intent is what openFirstTab starts.
    instance.firstTabIntent = intentProvider.get();
  }
}
