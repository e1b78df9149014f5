/*
 * Dagger members injector for WebActivity: it first injects the base-activity fields through
 * BaseActivityInjector's static helpers, then sets WebActivity's own six fields. Three providers
 * are used twice each, once handed to a base helper and once read for a subclass field, and each
 * subclass field gets its own get() call.
 */
package unnamed;

import com.google.gson.Gson;
import com.ixdavel.android.app.ui.web.WebActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebActivityMembersInjector implements MembersInjector<WebActivity> {
  private final Provider<IxdavelRepository> linkRouter;
  private final Provider<AnalyticsTracker> analytics;
  private final Provider<CheckOfferStatusScheduler> preferences;
  private final Provider<AnalyticsInitializer> session;
  private final Provider<DataStore> service;
  private final Provider<CustomSchemeWebViewClient> webViewClient;
  private final Provider<Gson> gson;

  public WebActivityMembersInjector(
      Provider<IxdavelRepository> linkRouter,
      Provider<AnalyticsTracker> analytics,
      Provider<CheckOfferStatusScheduler> preferences,
      Provider<AnalyticsInitializer> session,
      Provider<DataStore> service,
      Provider<CustomSchemeWebViewClient> webViewClient,
      Provider<Gson> gson) {
    assert linkRouter != null;
    this.linkRouter = linkRouter;
    assert analytics != null;
    this.analytics = analytics;
    assert preferences != null;
    this.preferences = preferences;
    assert session != null;
    this.session = session;
    assert service != null;
    this.service = service;
    assert webViewClient != null;
    this.webViewClient = webViewClient;
    assert gson != null;
    this.gson = gson;
  }

  public static MembersInjector<WebActivity> create(
      Provider<IxdavelRepository> linkRouter,
      Provider<AnalyticsTracker> analytics,
      Provider<CheckOfferStatusScheduler> preferences,
      Provider<AnalyticsInitializer> session,
      Provider<DataStore> service,
      Provider<CustomSchemeWebViewClient> webViewClient,
      Provider<Gson> gson) {
    return new WebActivityMembersInjector(
        linkRouter,
        analytics,
        preferences,
        session,
        service,
        webViewClient,
        gson);
  }

  @Override
  public void injectMembers(WebActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The helpers are handed providers rather than values; the same providers are read again below
    // for the subclass's fields.
    BaseActivityInjector.injectSessionRepository(instance, linkRouter);
    BaseActivityInjector.injectRequestManager(instance, analytics);
    BaseActivityInjector.injectSessionCleaner(instance, preferences);
    BaseActivityInjector.injectCreditManager(instance, session);
    // Field names do not follow provider names: offerApi takes the repository, sessionManager the
    // data store, analytics the analytics session, and offerTracker the offer-status scheduler.
    instance.offerApi = linkRouter.get();
    instance.sessionManager = service.get();
    instance.analytics = session.get();
    // Each injection asks the CustomSchemeWebViewClient provider for a client; with
    // WebViewClientFactory, that is a new instance.
    instance.webClient = webViewClient.get();
    instance.gson = gson.get();
    instance.offerTracker = preferences.get();
  }
}
