/*
 * Implements Dagger's MembersInjector for ActiveTimedOffersLimitDialog. It hands the analytics
 * provider to BaseDialogBuilder_MembersInjector for the base class's field first, then assigns a
 * value from the same provider to the dialog's own analytics field. A null dialog is rejected with
 * a NullPointerException.
 */
package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActiveTimedOffersLimitDialog_MembersInjector implements MembersInjector<ActiveTimedOffersLimitDialog> {
  @SuppressWarnings("NullableProblems")
  private final Provider<AnalyticsInitializer> analyticsProvider;

  public ActiveTimedOffersLimitDialog_MembersInjector(@SuppressWarnings("NullableProblems") Provider<AnalyticsInitializer> analyticsProvider) {  
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<ActiveTimedOffersLimitDialog> create(Provider<AnalyticsInitializer> analyticsProvider) {
      return new ActiveTimedOffersLimitDialog_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(ActiveTimedOffersLimitDialog instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseDialogBuilder_MembersInjector.injectTrackerField(instance, analyticsProvider);
    instance.analytics = analyticsProvider.get();
  }
}
