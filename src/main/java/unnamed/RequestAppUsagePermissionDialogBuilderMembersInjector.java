/*
 * Fills a RequestAppUsagePermissionDialogBuilder: the shared BaseDialogBuilder injector runs
 * first, then tracker3, rewardHandler and usageAccessHelper are each set from their own provider,
 * with the analytics provider feeding both the base injector and tracker3.
 */
package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RequestAppUsagePermissionDialogBuilderMembersInjector
    implements MembersInjector<RequestAppUsagePermissionDialogBuilder> {
  private final Provider<AnalyticsInitializer> componentProvider;

  private final Provider<TimedOffersClickUrlHelper> offerHandlerProvider;

  private final Provider<UsageStatsScheduler> usageAccessHelperProvider;

  public RequestAppUsagePermissionDialogBuilderMembersInjector(
      Provider<AnalyticsInitializer> componentProvider,
      Provider<TimedOffersClickUrlHelper> offerHandlerProvider,
      Provider<UsageStatsScheduler> usageAccessHelperProvider) {
    // Asserts check only when assertions are enabled; with them off a null provider is kept and
    // fails on the first get().
    assert componentProvider != null;
    this.componentProvider = componentProvider;
    assert offerHandlerProvider != null;
    this.offerHandlerProvider = offerHandlerProvider;
    assert usageAccessHelperProvider != null;
    this.usageAccessHelperProvider = usageAccessHelperProvider;
  }

  @Override
  public void injectMembers(RequestAppUsagePermissionDialogBuilder instance) {
    // A null target is refused with NullPointerException before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseDialogBuilder_MembersInjector.injectTrackerField(instance, componentProvider);
    instance.tracker3 = componentProvider.get();
    instance.rewardHandler = offerHandlerProvider.get();
    instance.usageAccessHelper = usageAccessHelperProvider.get();

  }

  public static MembersInjector<RequestAppUsagePermissionDialogBuilder> create(
      Provider<AnalyticsInitializer> componentProvider,
      Provider<TimedOffersClickUrlHelper> offerHandlerProvider,
      Provider<UsageStatsScheduler> usageAccessHelperProvider) {
    return new RequestAppUsagePermissionDialogBuilderMembersInjector(
        componentProvider, offerHandlerProvider, usageAccessHelperProvider);
  }
}
