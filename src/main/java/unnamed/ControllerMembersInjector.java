/*
 * Dagger members injector for OfferViewHolder: create wraps two providers, and injectMembers
 * rejects a null holder, then pulls one value from each provider into the holder's profileStore
 * and tracker fields.
 */
package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ControllerMembersInjector implements MembersInjector<OfferViewHolder> {
  private final Provider<DataStore> service;
  private final Provider<AnalyticsInitializer> session;

  public ControllerMembersInjector(
      Provider<DataStore> service,
      Provider<AnalyticsInitializer> session) {
    // These asserts check only when the JVM runs with assertions enabled; otherwise a null
    // provider fails later, at injection, when get() is called on it.
    assert service != null;
    this.service = service;
    assert session != null;
    this.session = session;
  }

  public static MembersInjector<OfferViewHolder> create(
      Provider<DataStore> service,
      Provider<AnalyticsInitializer> session) {
    return new ControllerMembersInjector(service, session);
  }

  @Override
  public void injectMembers(OfferViewHolder instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.profileStore = service.get();
    instance.tracker = session.get();
  }
}
