/*
 * Injects a LegalInfoUpdatedFragment from two providers. After a null check, injectMembers passes
 * settingsProvider to BaseFragmentInjector.setComponent, then fills userService from apiProvider
 * and appComponent from a second settingsProvider.get().
 */
package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LegalInfoUpdatedFragmentMembersInjector implements MembersInjector<LegalInfoUpdatedFragment> {
  private final Provider<AnalyticsInitializer> settingsProvider;
  private final Provider<IxdavelRepository> apiProvider;

  public LegalInfoUpdatedFragmentMembersInjector(Provider<AnalyticsInitializer> settingsProvider,
      Provider<IxdavelRepository> apiProvider) {
    // Checked only with Java assertions enabled.
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<LegalInfoUpdatedFragment> create(
      Provider<AnalyticsInitializer> settingsProvider,
      Provider<IxdavelRepository> apiProvider) {
    return new LegalInfoUpdatedFragmentMembersInjector(settingsProvider, apiProvider);
  }

  @Override
  public void injectMembers(LegalInfoUpdatedFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Runs before the direct writes, in the same order as the other fragment injector; the helper
    // receives the provider, not a value.
    BaseFragmentInjector.setComponent(instance, settingsProvider);
    instance.userService = apiProvider.get();
    instance.appComponent = settingsProvider.get();
  }
}
