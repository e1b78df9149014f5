/*
 * Dagger members injector that sets the shareCodeCopier field on a ShareCodeCustomTabReceiver from
 * a provider. injectMembers rejects a null receiver with a NullPointerException before assigning.
 * The static injectShareCodeCopier performs the same assignment for callers that hold their own
 * provider.
 */
package com.ixdavel.android.app.core.share;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareCodeCustomTabReceiver_MembersInjector
    implements MembersInjector<ShareCodeCustomTabReceiver> {
  private final Provider<ShareCodeCopier> shareCodeCopierProvider;

  public ShareCodeCustomTabReceiver_MembersInjector(
      Provider<ShareCodeCopier> shareCodeCopierProvider) {
    assert shareCodeCopierProvider != null;
    this.shareCodeCopierProvider = shareCodeCopierProvider;
  }

  public static MembersInjector<ShareCodeCustomTabReceiver> create(
      Provider<ShareCodeCopier> shareCodeCopierProvider) {
    return new ShareCodeCustomTabReceiver_MembersInjector(shareCodeCopierProvider);
  }

  @Override
  public void injectMembers(ShareCodeCustomTabReceiver instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() again, so reuse of a copier depends on the provider's binding.
    instance.shareCodeCopier = shareCodeCopierProvider.get();
  }

  public static void injectShareCodeCopier(
      ShareCodeCustomTabReceiver instance, Provider<ShareCodeCopier> shareCodeCopierProvider) {
    instance.shareCodeCopier = shareCodeCopierProvider.get();
  }
}
