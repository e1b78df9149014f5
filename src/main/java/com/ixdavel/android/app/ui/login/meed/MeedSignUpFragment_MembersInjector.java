/*
 * Fills MeedSignUpFragment's injected fields from three Providers. create or the constructor
 * stores the providers, and injectMembers then asks each provider for a value and writes it into
 * the fragment's package-visible api, database and subscriptions fields. The static inject methods
 * set one field each from a given provider.
 */
package com.ixdavel.android.app.ui.login.meed;

import com.ixdavel.android.core.IxdavelApi;
import com.ixdavel.android.core.db.IxdavelDatabase;
import com.ixdavel.android.core.db.Subscriptions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeedSignUpFragment_MembersInjector
    implements MembersInjector<MeedSignUpFragment> {
  private final Provider<IxdavelApi> apiProvider;

  private final Provider<IxdavelDatabase> databaseProvider;

  private final Provider<Subscriptions> subscriptionsProvider;

  public MeedSignUpFragment_MembersInjector(
      Provider<IxdavelApi> apiProvider,
      Provider<IxdavelDatabase> databaseProvider,
      Provider<Subscriptions> subscriptionsProvider) {  
    // These asserts only run when JVM assertions are enabled; otherwise a null provider is stored
    // and fails later, on injection.
    assert apiProvider != null;
    this.apiProvider = apiProvider;  
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;  
    assert subscriptionsProvider != null;
    this.subscriptionsProvider = subscriptionsProvider;
  }

  public static MembersInjector<MeedSignUpFragment> create(
      Provider<IxdavelApi> apiProvider,
      Provider<IxdavelDatabase> databaseProvider,
      Provider<Subscriptions> subscriptionsProvider) {
    return new MeedSignUpFragment_MembersInjector(apiProvider, databaseProvider, subscriptionsProvider);
  }

  @Override
  public void injectMembers(MeedSignUpFragment instance) {
    // A null fragment fails fast, before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() again, so whether instances are shared depends on how each
    // provider is scoped.
    instance.api = apiProvider.get();
    instance.database = databaseProvider.get();
    instance.subscriptions = subscriptionsProvider.get();
  }
  
  public static void injectApi(
      MeedSignUpFragment instance, Provider<IxdavelApi> apiProvider) {
    instance.api = apiProvider.get();
  }
  
  public static void injectDatabase(
      MeedSignUpFragment instance, Provider<IxdavelDatabase> databaseProvider) {
    instance.database = databaseProvider.get();
  }
  
  public static void injectSubscriptions(
      MeedSignUpFragment instance, Provider<Subscriptions> subscriptionsProvider) {
    instance.subscriptions = subscriptionsProvider.get();
  }
}
