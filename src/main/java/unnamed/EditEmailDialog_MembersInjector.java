/*
 * Fills the injected fields of an EditEmailDialog from two providers. The base-class tracker field
 * is set first, through BaseDialogBuilder_MembersInjector, and then emailService.
 */
package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds one provider per injected dependency and asks each for a value on every injectMembers
 * call.
 */
public final class EditEmailDialog_MembersInjector implements MembersInjector<EditEmailDialog> {
  private final Provider<AnalyticsInitializer> sessionProvider;
  private final Provider<IxdavelRepository> emailServiceProvider;

  public EditEmailDialog_MembersInjector(Provider<AnalyticsInitializer> sessionProvider, Provider<IxdavelRepository> emailServiceProvider) {  
    // These null checks run only when assertions are enabled for this class; otherwise a null
    // provider is stored as is.
    if (!$assertionsDisabled && sessionProvider == null) {
      throw new AssertionError();
    }
    this.sessionProvider = sessionProvider;  
    if (!$assertionsDisabled && emailServiceProvider == null) {
      throw new AssertionError();
    }
    this.emailServiceProvider = emailServiceProvider;
  }

  @Override
  public void injectMembers(EditEmailDialog instance) {  
    // Rejects null explicitly, whatever the assertion setting.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The AnalyticsInitializer provider is handed over whole, not resolved, so the base injector
    // decides when to call get().
    BaseDialogBuilder_MembersInjector.injectTrackerField(instance, sessionProvider);
    // get() is called once per injection; the value depends on how that provider is scoped.
    instance.emailService = emailServiceProvider.get();
  }

  /**
   * Static factory that wraps the constructor with the same two providers.
   */
  public static MembersInjector<EditEmailDialog> create(Provider<AnalyticsInitializer> sessionProvider, Provider<IxdavelRepository> emailServiceProvider) {  
      return new EditEmailDialog_MembersInjector(sessionProvider, emailServiceProvider);
  }

  /**
   * True when the JVM has assertions turned off for this class. In that case the constructor skips
   * its null checks.
   */
  static final boolean $assertionsDisabled = !EditEmailDialog_MembersInjector.class.desiredAssertionStatus();
}
