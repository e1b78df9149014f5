/*
 * Injects a NavigationDrawerFragment from two providers: injectMembers rejects null, hands
 * userServiceProvider to BaseFragmentInjector.setComponent for the base class, then sets
 * shareService and debugSettings; the fragment's tracking field is not touched here.
 */
package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NavigationDrawerFragment_MembersInjector
    implements MembersInjector<NavigationDrawerFragment> {
  private final Provider<AnalyticsInitializer> userServiceProvider;
  private final Provider<AppSettings> debugSettingsProvider;

  public NavigationDrawerFragment_MembersInjector(
      Provider<AnalyticsInitializer> userServiceProvider,
      Provider<AppSettings> debugSettingsProvider) {
    // Null providers are caught only when assertions are enabled.
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
    assert debugSettingsProvider != null;
    this.debugSettingsProvider = debugSettingsProvider;
  }

  @Override
  public void injectMembers(final NavigationDrawerFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class injection runs before the fragment's own fields; userServiceProvider feeds both
    // this call and shareService.
    BaseFragmentInjector.setComponent(instance, userServiceProvider);
    instance.shareService = userServiceProvider.get();
    instance.debugSettings = debugSettingsProvider.get();
  }

  public static MembersInjector<NavigationDrawerFragment> create(
      Provider<AnalyticsInitializer> userServiceProvider,
      Provider<AppSettings> debugSettingsProvider) {
    return new NavigationDrawerFragment_MembersInjector(
        userServiceProvider, debugSettingsProvider);
  }
}
