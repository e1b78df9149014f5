/*
 * Fills the five injected fields of VideosPrerollFragment from one Provider each. injectMembers
 * sets every field from the stored providers in one call, while the static inject methods set a
 * single field from a provider passed in. It assigns the fragment's package-private fields
 * directly, which is why it sits in the same package.
 */
package com.ixdavel.android.app.ui.preroll;

import com.ixdavel.android.app.core.analytics.TrackingManager;
import com.ixdavel.android.app.core.db.prefs.PrerollAwardPref;
import com.ixdavel.android.core.IxdavelApi;
import com.ixdavel.android.core.db.IxdavelDatabase;
import com.ixdavel.android.core.db.Subscriptions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideosPrerollFragment_MembersInjector implements MembersInjector<VideosPrerollFragment> {
  private final Provider<IxdavelApi> apiProvider;

  private final Provider<IxdavelDatabase> databaseProvider;

  private final Provider<Subscriptions> subscriptionsProvider;

  private final Provider<TrackingManager> trackingProvider;

  private final Provider<PrerollAwardPref> prerollAwardPrefProvider;

  /**
   * The asserts reject null providers only when Java assertions are enabled; otherwise a null
   * provider fails later, at its first get().
   */
  public VideosPrerollFragment_MembersInjector(Provider<IxdavelApi> apiProvider, Provider<IxdavelDatabase> databaseProvider, Provider<Subscriptions> subscriptionsProvider, Provider<TrackingManager> trackingProvider, Provider<PrerollAwardPref> prerollAwardPrefProvider) {  
      assert apiProvider != null;
    this.apiProvider = apiProvider;  
      assert databaseProvider != null;
    this.databaseProvider = databaseProvider;  
      assert subscriptionsProvider != null;
    this.subscriptionsProvider = subscriptionsProvider;  
      assert trackingProvider != null;
    this.trackingProvider = trackingProvider;  
      assert prerollAwardPrefProvider != null;
    this.prerollAwardPrefProvider = prerollAwardPrefProvider;
  }

  /**
   * Static factory that returns the same object the constructor would build.
   */
  public static MembersInjector<VideosPrerollFragment> create(Provider<IxdavelApi> apiProvider, Provider<IxdavelDatabase> databaseProvider, Provider<Subscriptions> subscriptionsProvider, Provider<TrackingManager> trackingProvider, Provider<PrerollAwardPref> prerollAwardPrefProvider) {  
      return new VideosPrerollFragment_MembersInjector(apiProvider, databaseProvider, subscriptionsProvider, trackingProvider, prerollAwardPrefProvider);
  }

  @Override
  public void injectMembers(VideosPrerollFragment instance) {  
      // A null fragment is rejected before any provider is read.
      if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection; whether it returns a shared or a new object depends on
    // the provider.
    instance.api = apiProvider.get();
    instance.database = databaseProvider.get();
    instance.subscriptions = subscriptionsProvider.get();
    instance.tracking = trackingProvider.get();
    instance.prerollAwardPref = prerollAwardPrefProvider.get();
  }

  /**
   * Uses the provider passed in, not the one stored in this injector.
   */
  public static void injectApi(VideosPrerollFragment instance, Provider<IxdavelApi> apiProvider) {  
          instance.api = apiProvider.get();
}

  public static void injectDatabase(VideosPrerollFragment instance, Provider<IxdavelDatabase> databaseProvider) {  
          instance.database = databaseProvider.get();
}

  public static void injectSubscriptions(VideosPrerollFragment instance, Provider<Subscriptions> subscriptionsProvider) {  
          instance.subscriptions = subscriptionsProvider.get();
}

  public static void injectTracking(VideosPrerollFragment instance, Provider<TrackingManager> trackingProvider) {  
          instance.tracking = trackingProvider.get();
}

  public static void injectPrerollAwardPref(VideosPrerollFragment instance, Provider<PrerollAwardPref> prerollAwardPrefProvider) {  
          instance.prerollAwardPref = prerollAwardPrefProvider.get();
}
}
