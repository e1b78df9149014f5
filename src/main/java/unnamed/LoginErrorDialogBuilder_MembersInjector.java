/*
 * Injects a LoginErrorDialogBuilder. Both the inherited tracker and loginTracker get a value from
 * one AnalyticsInitializer provider, after a null instance is refused with NullPointerException.
 */
package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginErrorDialogBuilder_MembersInjector implements MembersInjector<LoginErrorDialogBuilder> {
  private final Provider<AnalyticsInitializer> trackerProvider;

  public LoginErrorDialogBuilder_MembersInjector(Provider<AnalyticsInitializer> trackerProvider) {  
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<LoginErrorDialogBuilder> create(Provider<AnalyticsInitializer> trackerProvider) {    
      return new LoginErrorDialogBuilder_MembersInjector(trackerProvider);
  }

  @Override
  public void injectMembers(LoginErrorDialogBuilder instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.tracker = trackerProvider.get();
    // loginTracker must be set before any button click, because both login error listeners
    // dereference it.
    instance.loginTracker = trackerProvider.get();
  }
}
