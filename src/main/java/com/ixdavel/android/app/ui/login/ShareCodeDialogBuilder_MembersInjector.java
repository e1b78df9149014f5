/*
 * Fills a ShareCodeDialogBuilder's api and subscriptions fields from two providers, calling get()
 * on each once per injection.
 */
package com.ixdavel.android.app.ui.login;

import com.ixdavel.android.core.IxdavelApi;
import com.ixdavel.android.core.db.Subscriptions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareCodeDialogBuilder_MembersInjector implements MembersInjector<ShareCodeDialogBuilder> {
  private final Provider<IxdavelApi> apiProvider;
  private final Provider<Subscriptions> subscriptionsProvider;

  /**
   * Both providers must be non-null, though the asserts check this only when assertions are
   * enabled.
   */
  public ShareCodeDialogBuilder_MembersInjector(Provider<IxdavelApi> apiProvider, Provider<Subscriptions> subscriptionsProvider) {  
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert subscriptionsProvider != null;
    this.subscriptionsProvider = subscriptionsProvider;
  }

  public static MembersInjector<ShareCodeDialogBuilder> create(Provider<IxdavelApi> apiProvider, Provider<Subscriptions> subscriptionsProvider) {  
      return new ShareCodeDialogBuilder_MembersInjector(apiProvider, subscriptionsProvider);
  }

  @Override
  public void injectMembers(ShareCodeDialogBuilder instance) {
    // A null target fails at once with a clear message instead of on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
    instance.subscriptions = subscriptionsProvider.get();
  }

  /**
   * The static helpers set one field each from its provider, for callers that inject the fields
   * separately.
   */
  public static void injectApi(ShareCodeDialogBuilder instance, Provider<IxdavelApi> apiProvider) {
    instance.api = apiProvider.get();
  }

  public static void injectSubscriptions(ShareCodeDialogBuilder instance, Provider<Subscriptions> subscriptionsProvider) {
    instance.subscriptions = subscriptionsProvider.get();
  }
}
