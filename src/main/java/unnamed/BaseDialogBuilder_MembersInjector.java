/*
 * Fills the tracker field of a BaseDialogBuilder from a Provider of AnalyticsInitializer,
 * following Dagger's MembersInjector contract. create wraps the constructor, and injectMembers
 * rejects a null instance before assigning. injectTrackerField makes the same assignment without
 * that check.
 */
package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseDialogBuilder_MembersInjector implements MembersInjector<BaseDialogBuilder> {
  private final Provider<AnalyticsInitializer> trackerProvider;

  public BaseDialogBuilder_MembersInjector(Provider<AnalyticsInitializer> trackerProvider) {  
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<BaseDialogBuilder> create(Provider<AnalyticsInitializer> trackerProvider) {    
      return new BaseDialogBuilder_MembersInjector(trackerProvider);
  }

  @Override
  public void injectMembers(BaseDialogBuilder instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether builders share one tracker depends on the
    // provider's scope.
    instance.tracker = trackerProvider.get();
  }

  public static void injectTrackerField(BaseDialogBuilder instance, Provider<AnalyticsInitializer> trackerProvider) {  
    instance.tracker = trackerProvider.get();
  }
}
