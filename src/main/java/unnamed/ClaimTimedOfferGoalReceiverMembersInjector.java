/*
 * Fills the apiService field of an existing ClaimTimedOfferGoalReceiver with the repository from
 * its provider, for a receiver instance created outside this injector.
 */
package unnamed;

import com.ixdavel.android.app.core.push.ClaimTimedOfferGoalReceiver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClaimTimedOfferGoalReceiverMembersInjector implements MembersInjector<ClaimTimedOfferGoalReceiver> {
  private final Provider<IxdavelRepository> userApiProvider;

  public ClaimTimedOfferGoalReceiverMembersInjector(
      Provider<IxdavelRepository> userApiProvider) {
    assert userApiProvider != null;
    this.userApiProvider = userApiProvider;
  }

  public static MembersInjector<ClaimTimedOfferGoalReceiver> create(
      Provider<IxdavelRepository> userApiProvider) {
    return new ClaimTimedOfferGoalReceiverMembersInjector(userApiProvider);
  }

  @Override
  public void injectMembers(ClaimTimedOfferGoalReceiver instance) {
    // A null receiver fails at once with an explicit message, before the provider is asked, rather
    // than failing on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.apiService =
        userApiProvider.get();
  }
}
