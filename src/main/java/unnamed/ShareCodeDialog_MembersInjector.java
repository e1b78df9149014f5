/*
 * Fills ShareCodeDialog's injected fields from two providers. The base tracker field is set first,
 * then shareCodeService and userSession. The AnalyticsInitializer provider serves both the base
 * injection and userSession.
 */
package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Keeps the providers and resolves them on each injectMembers call.
 */
public final class ShareCodeDialog_MembersInjector implements MembersInjector<ShareCodeDialog> {
  private final Provider<AnalyticsInitializer> sessionProvider;
  private final Provider<IxdavelRepository> shareCodeServiceProvider;

  public ShareCodeDialog_MembersInjector(Provider<AnalyticsInitializer> sessionProvider, Provider<IxdavelRepository> shareCodeServiceProvider) {  
    // Null checks that run only when assertions are enabled for this class.
    if (!$assertionsDisabled && sessionProvider == null) {
      throw new AssertionError();
    }
    this.sessionProvider = sessionProvider;  
    if (!$assertionsDisabled && shareCodeServiceProvider == null) {
      throw new AssertionError();
    }
    this.shareCodeServiceProvider = shareCodeServiceProvider;
  }

  @Override
  public void injectMembers(ShareCodeDialog instance) {  
    // Throws for null whatever the assertion setting.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The whole provider goes to the base injector before any field is set here.
    BaseDialogBuilder_MembersInjector.injectTrackerField(instance, sessionProvider);
    instance.shareCodeService = shareCodeServiceProvider.get();
    // A separate get() on the provider already given to the base injector.
    instance.userSession = sessionProvider.get();
  }

  /**
   * Static factory taking the same two providers as the constructor.
   */
  public static MembersInjector<ShareCodeDialog> create(Provider<AnalyticsInitializer> sessionProvider, Provider<IxdavelRepository> shareCodeServiceProvider) {  
      return new ShareCodeDialog_MembersInjector(sessionProvider, shareCodeServiceProvider);
  }

  /**
   * True when assertions are off for this class, which skips the constructor checks.
   */
  static final boolean $assertionsDisabled = !ShareCodeDialog_MembersInjector.class.desiredAssertionStatus();
}
