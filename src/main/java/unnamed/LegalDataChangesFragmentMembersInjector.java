/*
 * Injects a LegalDataChangesFragment from three providers. injectMembers rejects null, hands
 * settingsProvider to BaseFragmentInjector.setComponent, then reads each provider once into the
 * fragment's dataRepository, eventBus and support fields, so settingsProvider is consulted both by
 * the helper and directly.
 */
package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LegalDataChangesFragmentMembersInjector implements MembersInjector<LegalDataChangesFragment> {
  private final Provider<AnalyticsInitializer> settingsProvider;
  private final Provider<IxdavelRepository> apiProvider;
  private final Provider<ZendeskFeedbackManager> trackerProvider;

  public LegalDataChangesFragmentMembersInjector(Provider<AnalyticsInitializer> settingsProvider,
      Provider<IxdavelRepository> apiProvider, Provider<ZendeskFeedbackManager> trackerProvider) {
    // Checked only when Java assertions are enabled; otherwise a null provider is stored as is.
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<LegalDataChangesFragment> create(
      Provider<AnalyticsInitializer> settingsProvider, Provider<IxdavelRepository> apiProvider,
      Provider<ZendeskFeedbackManager> trackerProvider) {
    return new LegalDataChangesFragmentMembersInjector(settingsProvider, apiProvider, trackerProvider);
  }

  @Override
  public void injectMembers(LegalDataChangesFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Runs before the direct field writes, so the fragment's own fields are set last.
    BaseFragmentInjector.setComponent(instance, settingsProvider);
    instance.dataRepository = apiProvider.get();
    instance.eventBus = settingsProvider.get();
    instance.support = trackerProvider.get();
  }
}
