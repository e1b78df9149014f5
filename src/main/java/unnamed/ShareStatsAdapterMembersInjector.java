/*
 * Dagger members injector that sets ShareStatsAdapter's shareManager field from one provider,
 * rejecting a null target with a NullPointerException.
 */
package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareStatsAdapterMembersInjector implements MembersInjector<ShareStatsAdapter> {
  private final Provider<AnalyticsInitializer> shareManagerProvider;

  public ShareStatsAdapterMembersInjector(
      Provider<AnalyticsInitializer> shareManagerProvider) {
    assert shareManagerProvider != null;
    this.shareManagerProvider = shareManagerProvider;
  }

  public static MembersInjector<ShareStatsAdapter> create(
      Provider<AnalyticsInitializer> shareManagerProvider) {
    return new ShareStatsAdapterMembersInjector(shareManagerProvider);
  }

  @Override
  public void injectMembers(ShareStatsAdapter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The adapter's constructor uses this, so shareManager exists before any click can be handled.
    instance.shareManager = shareManagerProvider.get();
  }
}
