/*
 * Injects an ErrorDialogBuilder. The inherited tracker and its own errorTracker both come from one
 * AnalyticsInitializer provider, after a null instance is refused.
 */
package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ErrorDialogBuilder_MembersInjector implements MembersInjector<ErrorDialogBuilder> {
  private final Provider<AnalyticsInitializer> trackerProvider;

  public ErrorDialogBuilder_MembersInjector(Provider<AnalyticsInitializer> trackerProvider) {  
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<ErrorDialogBuilder> create(Provider<AnalyticsInitializer> trackerProvider) {    
      return new ErrorDialogBuilder_MembersInjector(trackerProvider);
  }

  @Override
  public void injectMembers(ErrorDialogBuilder instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.tracker = trackerProvider.get();
    // These are two separate get calls, so the fields hold the same object only if the provider
    // returns one.
    instance.errorTracker = trackerProvider.get();
  }
}
