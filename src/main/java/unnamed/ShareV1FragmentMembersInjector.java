/*
 * Dagger members injector that fills a ShareTabFragment's injected fields from four providers.
 * createInjector only wraps the constructor. injectMembers rejects null, hands analyticsProvider
 * to BaseFragmentInjector.setComponent, and then sets profileService, shareManager, analytics and
 * shareTextBuilder from a get() call on each provider.
 */
package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareV1FragmentMembersInjector implements MembersInjector<ShareTabFragment> {
  private final Provider<AnalyticsInitializer> analyticsProvider;

  private final Provider<DataStore> profileProvider;

  private final Provider<ShareTokenHelper> accountProvider;

  private final Provider<ShareTextBuilder> shareTextProvider;

  public ShareV1FragmentMembersInjector(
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

  public static MembersInjector<ShareTabFragment> createInjector(
      Provider<AnalyticsInitializer> analyticsProvider,
      Provider<DataStore> profileProvider,
      Provider<ShareTokenHelper> accountProvider,
      Provider<ShareTextBuilder> shareTextProvider) {
    return new ShareV1FragmentMembersInjector(
        analyticsProvider, profileProvider, accountProvider, shareTextProvider);
  }

  @Override
  public void injectMembers(ShareTabFragment v1Fragment) {
    if (v1Fragment == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The BaseFragmentInjector step runs before the four fields are assigned. analyticsProvider is
    // both passed here and queried below, so whether both see one instance depends on how that
    // provider is bound.
    BaseFragmentInjector.setComponent(v1Fragment, analyticsProvider);
    v1Fragment.profileService = profileProvider.get();
    v1Fragment.shareManager = accountProvider.get();
    v1Fragment.analytics = analyticsProvider.get();
    v1Fragment.shareTextBuilder = shareTextProvider.get();
  }
}
