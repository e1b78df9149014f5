/*
 * Dagger members injector that sets the dataManager field of a SocialShareTokenReceiver to the
 * DataStore its provider returns, asking the provider again on every injectMembers call.
 */
package unnamed;

import com.ixdavel.android.app.core.share.SocialShareTokenReceiver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SocialShareTokenReceiverMembersInjector implements MembersInjector<SocialShareTokenReceiver> {
  private final Provider<DataStore> settingsProvider;

  public SocialShareTokenReceiverMembersInjector(Provider<DataStore> settingsProvider) {
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<SocialShareTokenReceiver> create(Provider<DataStore> settingsProvider) {
      return new SocialShareTokenReceiverMembersInjector(settingsProvider);
  }

  @Override
  public void injectMembers(SocialShareTokenReceiver instance) {
    // A null target fails at once, before the field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = settingsProvider.get();
  }
}
