/*
 * Dagger members injector for CreditsViewHolder: injectMembers rejects a null holder, then sets
 * the holder's session field from the provider, the value CreditsClickListener reads on each
 * click.
 */
package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreditsViewHolderInjector implements MembersInjector<CreditsViewHolder> {
  private final Provider<AnalyticsInitializer> session;

  public CreditsViewHolderInjector(
      Provider<AnalyticsInitializer> session) {
    assert session != null;
    this.session = session;
  }

  public static MembersInjector<CreditsViewHolder> create(
      Provider<AnalyticsInitializer> session) {
    return new CreditsViewHolderInjector(session);
  }

  @Override
  public void injectMembers(CreditsViewHolder instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() again, so whether holders share one session depends on the
    // provider's scoping.
    instance.session = session.get();
  }
}
