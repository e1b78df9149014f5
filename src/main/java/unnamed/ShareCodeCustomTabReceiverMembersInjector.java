/*
 * Dagger members injector that sets the shareCodeManager field of a ShareCodeCustomTabReceiver to
 * the ShareTokenHelper its provider returns.
 */
package unnamed;

import com.ixdavel.android.app.core.share.ShareCodeCustomTabReceiver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareCodeCustomTabReceiverMembersInjector implements MembersInjector<ShareCodeCustomTabReceiver> {
  private final Provider<ShareTokenHelper> shareHelperProvider;

  public ShareCodeCustomTabReceiverMembersInjector(Provider<ShareTokenHelper> shareHelperProvider) {
    // Checked only when assertions are enabled; otherwise a null provider fails at the first
    // injectMembers call.
    assert shareHelperProvider != null;
    this.shareHelperProvider = shareHelperProvider;
  }

  public static MembersInjector<ShareCodeCustomTabReceiver> create(Provider<ShareTokenHelper> shareHelperProvider) {
      return new ShareCodeCustomTabReceiverMembersInjector(shareHelperProvider);
  }

  @Override
  public void injectMembers(ShareCodeCustomTabReceiver instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on every call, so each injected receiver gets whatever instance
    // it returns then.
    instance.shareCodeManager = shareHelperProvider.get();
  }
}
