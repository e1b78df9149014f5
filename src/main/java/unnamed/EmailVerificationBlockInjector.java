/*
 * Dagger members injector for EmailVerificationBlock: create stores three providers, and
 * injectMembers rejects a null block, then fills its accountApi, profileRepository and tracker
 * fields with one get() from each provider.
 */
package unnamed;

import com.ixdavel.android.app.ui.widgets.EmailVerificationBlock;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmailVerificationBlockInjector implements MembersInjector<EmailVerificationBlock> {
  private final Provider<IxdavelRepository> linkRouter;
  private final Provider<DataStore> service;
  private final Provider<AnalyticsInitializer> session;

  public EmailVerificationBlockInjector(
      Provider<IxdavelRepository> linkRouter,
      Provider<DataStore> service,
      Provider<AnalyticsInitializer> session) {
    // Asserts check only when assertions are enabled.
    assert linkRouter != null;
    this.linkRouter = linkRouter;
    assert service != null;
    this.service = service;
    assert session != null;
    this.session = session;
  }

  public static MembersInjector<EmailVerificationBlock> create(
      Provider<IxdavelRepository> linkRouter,
      Provider<DataStore> service,
      Provider<AnalyticsInitializer> session) {
    return new EmailVerificationBlockInjector(linkRouter, service, session);
  }

  @Override
  public void injectMembers(EmailVerificationBlock instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Field names differ from provider names: accountApi takes the repository, profileRepository
    // takes the data store, and tracker takes the analytics session.
    instance.accountApi = linkRouter.get();
    instance.profileRepository = service.get();
    instance.tracker = session.get();
  }
}
