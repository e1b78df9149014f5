/*
 * Fills the injected fields of a MeedLoginHelpFragment from the three providers passed to its
 * constructor. The API goes into graphApi, and the database and subscriptions go into their
 * like-named fields. injectMembers calls each provider's get once per injection, so the fragment
 * receives whatever instance each provider returns at that moment. The static inject methods do
 * the same for one field at a time.
 */
package com.ixdavel.android.app.ui.login.meed;

import com.ixdavel.android.core.IxdavelApi;
import com.ixdavel.android.core.db.IxdavelDatabase;
import com.ixdavel.android.core.db.Subscriptions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeedLoginHelpFragment_MembersInjector implements MembersInjector<MeedLoginHelpFragment> {
  private final Provider<IxdavelApi> apiProvider;

  private final Provider<IxdavelDatabase> databaseProvider;

  private final Provider<Subscriptions> subscriptionsProvider;

  public MeedLoginHelpFragment_MembersInjector(Provider<IxdavelApi> apiProvider, Provider<IxdavelDatabase> databaseProvider, Provider<Subscriptions> subscriptionsProvider) {  
    // These checks run only when the JVM has assertions enabled. Without them a null provider is
    // stored and fails later, at get().
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
    assert subscriptionsProvider != null;
    this.subscriptionsProvider = subscriptionsProvider;
  }

  public static MembersInjector<MeedLoginHelpFragment> create(Provider<IxdavelApi> apiProvider, Provider<IxdavelDatabase> databaseProvider, Provider<Subscriptions> subscriptionsProvider) {  
      return new MeedLoginHelpFragment_MembersInjector(apiProvider, databaseProvider, subscriptionsProvider);
  }

  @Override
  public void injectMembers(MeedLoginHelpFragment instance) {  
    // A null target fails before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.graphApi = apiProvider.get();
    instance.database = databaseProvider.get();
    instance.subscriptions = subscriptionsProvider.get();
  }

  /**
   * Sets graphApi, the same field that injectMembers fills from apiProvider.
   */
  public static void injectApi(MeedLoginHelpFragment instance, Provider<IxdavelApi> apiProvider) {  
    instance.graphApi = apiProvider.get();
  }

  public static void injectDatabase(MeedLoginHelpFragment instance, Provider<IxdavelDatabase> databaseProvider) {  
    instance.database = databaseProvider.get();
  }

  public static void injectSubscriptions(MeedLoginHelpFragment instance, Provider<Subscriptions> subscriptionsProvider) {  
    instance.subscriptions = subscriptionsProvider.get();
  }
}
