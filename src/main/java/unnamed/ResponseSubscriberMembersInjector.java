/*
 * Injects the ErrorResponseMapper into the presenter field of ResponseSubscriber.PresenterHolder,
 * which every ResponseSubscriber copies when it is constructed.
 */
package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResponseSubscriberMembersInjector implements MembersInjector<ResponseSubscriber.PresenterHolder> {
  private final Provider<ErrorResponseMapper> presenterProvider;

  public ResponseSubscriberMembersInjector(
      Provider<ErrorResponseMapper> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ResponseSubscriber.PresenterHolder> create(
      Provider<ErrorResponseMapper> presenterProvider) {
    return new ResponseSubscriberMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ResponseSubscriber.PresenterHolder instance) {
    // A null holder is rejected before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on each injection, so whether subscribers share one mapper depends on
    // how that provider is scoped.
    instance.presenter = presenterProvider.get();
  }
}
