/*
 * Dagger factory for CustomSchemeWebViewClient: every get() builds a new client from fresh
 * provider values, then runs the members injector over it and returns the result.
 */
package unnamed;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;
import dagger.internal.MembersInjectors;

public final class WebViewClientFactory implements Factory<CustomSchemeWebViewClient> {
  private final MembersInjector<CustomSchemeWebViewClient> injector;
  private final Provider<IxdavelRepository> linkRouter;
  private final Provider<AnalyticsInitializer> session;

  public WebViewClientFactory(
      MembersInjector<CustomSchemeWebViewClient> injector,
      Provider<IxdavelRepository> linkRouter,
      Provider<AnalyticsInitializer> session) {
    assert injector != null;
    this.injector = injector;
    assert linkRouter != null;
    this.linkRouter = linkRouter;
    assert session != null;
    this.session = session;
  }

  @Override
  public CustomSchemeWebViewClient get() {
    // Constructor arguments are resolved first and member injection runs on the finished object,
    // so injected fields are set after the constructor has run.
    return MembersInjectors.injectMembers(
        injector, new CustomSchemeWebViewClient(linkRouter.get(), session.get()));
  }

  public static Factory<CustomSchemeWebViewClient> create(
      MembersInjector<CustomSchemeWebViewClient> injector,
      Provider<IxdavelRepository> linkRouter,
      Provider<AnalyticsInitializer> session) {
    return new WebViewClientFactory(injector, linkRouter, session);
  }
}
