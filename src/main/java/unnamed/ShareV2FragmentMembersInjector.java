package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that fills a ShareV2Fragment's injected fields from four providers.
 * createInjector only wraps the constructor. injectMembers rejects null, hands analyticsProvider
 * to BaseFragmentInjector.setComponent, and then sets profileRepository, shareCopier, analytics
 * and shareTextBuilder from a get() call on each provider.
 */
public final class ShareV2FragmentMembersInjector implements MembersInjector<ShareV2Fragment> {
  private final Provider<AnalyticsInitializer> analyticsProvider;

  private final Provider<DataStore> profileProvider;

  private final Provider<ShareTokenHelper> accountProvider;

  private final Provider<ShareTextBuilder> shareTextProvider;

  public ShareV2FragmentMembersInjector(
      Provider<AnalyticsInitializer> analyticsProvider,
      Provider<DataStore> profileProvider,
      Provider<ShareTokenHelper> accountProvider,
      Provider<ShareTextBuilder> shareTextProvider) {  
    // These checks run only when assertions are enabled; otherwise a null provider is stored and
    // fails no later than its get() call in injectMembers.
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert profileProvider != null;
    this.profileProvider = profileProvider;
    assert accountProvider != null;
    this.accountProvider = accountProvider;
    assert shareTextProvider != null;
    this.shareTextProvider = shareTextProvider;
  }

  public static MembersInjector<ShareV2Fragment> createInjector(
      Provider<AnalyticsInitializer> analyticsProvider,
      Provider<DataStore> profileProvider,
      Provider<ShareTokenHelper> accountProvider,
      Provider<ShareTextBuilder> shareTextProvider) {
    return new ShareV2FragmentMembersInjector(
        analyticsProvider, profileProvider, accountProvider, shareTextProvider);
  }

  @Override
  public void injectMembers(ShareV2Fragment v2Fragment) {
    if (v2Fragment == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The BaseFragmentInjector step runs before the four fields are assigned. analyticsProvider is
    // both passed here and queried below, so whether both see one instance depends on how that
    // provider is bound.
    BaseFragmentInjector.setComponent(v2Fragment, analyticsProvider);
    v2Fragment.profileRepository = profileProvider.get();
    v2Fragment.shareCopier = accountProvider.get();
    v2Fragment.analytics = analyticsProvider.get();
    v2Fragment.shareTextBuilder = shareTextProvider.get();
  }
}
