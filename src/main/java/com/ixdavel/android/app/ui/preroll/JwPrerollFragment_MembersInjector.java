/*
 * Supplies a JwPrerollFragment with its nine dependencies from providers captured at construction.
 * injectMembers rejects a null fragment and sets every field in one pass, while each static inject
 * method sets a single field from a given provider. Eight fields receive an instance obtained with
 * get() at injection time. spotxLogObserverProvider instead receives the provider itself, so the
 * fragment decides when to obtain an observer.
 */
package com.ixdavel.android.app.ui.preroll;

import com.google.gson.Gson;
import com.ixdavel.android.app.core.analytics.TrackingManager;
import com.ixdavel.android.app.core.db.prefs.PrerollAwardPref;
import com.ixdavel.android.app.ui.spotx.LogSpotxObserver;
import com.ixdavel.android.core.IxdavelApi;
import com.ixdavel.android.core.db.IxdavelDatabase;
import com.ixdavel.android.core.db.Subscriptions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JwPrerollFragment_MembersInjector implements MembersInjector<JwPrerollFragment> {
  private final Provider<IxdavelApi> apiProvider;

  private final Provider<IxdavelDatabase> databaseProvider;

  private final Provider<Subscriptions> subscriptionsProvider;

  private final Provider<PrerollAwardPref> prerollAwardPrefProvider;

  /**
   * The two Provider<String> fields share a type, so they are told apart only by position;
   * swapping their order in create or the constructor would silently swap the values the fragment
   * receives.
   */
  private final Provider<String> aerservJwPrerollPlcProvider;

  private final Provider<String> spotXPrerollChannelProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<TrackingManager> trackingProvider;

  private final Provider<LogSpotxObserver> spotxLogObserverProvider;

  /**
   * Arguments must follow the same order as in create. The asserts are only checked when Java
   * assertions are enabled, so a null provider otherwise goes unnoticed until its get().
   */
  public JwPrerollFragment_MembersInjector(Provider<IxdavelApi> apiProvider, Provider<IxdavelDatabase> databaseProvider, Provider<Subscriptions> subscriptionsProvider, Provider<PrerollAwardPref> prerollAwardPrefProvider, Provider<String> aerservJwPrerollPlcProvider, Provider<String> spotXPrerollChannelProvider, Provider<Gson> gsonProvider, Provider<TrackingManager> trackingProvider, Provider<LogSpotxObserver> spotxLogObserverProvider) {  
    assert apiProvider != null;
    this.apiProvider = apiProvider;  
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;  
    assert subscriptionsProvider != null;
    this.subscriptionsProvider = subscriptionsProvider;  
    assert prerollAwardPrefProvider != null;
    this.prerollAwardPrefProvider = prerollAwardPrefProvider;  
    assert aerservJwPrerollPlcProvider != null;
    this.aerservJwPrerollPlcProvider = aerservJwPrerollPlcProvider;  
    assert spotXPrerollChannelProvider != null;
    this.spotXPrerollChannelProvider = spotXPrerollChannelProvider;  
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;  
    assert trackingProvider != null;
    this.trackingProvider = trackingProvider;  
    assert spotxLogObserverProvider != null;
    this.spotxLogObserverProvider = spotxLogObserverProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<JwPrerollFragment> create(Provider<IxdavelApi> apiProvider, Provider<IxdavelDatabase> databaseProvider, Provider<Subscriptions> subscriptionsProvider, Provider<PrerollAwardPref> prerollAwardPrefProvider, Provider<String> aerservJwPrerollPlcProvider, Provider<String> spotXPrerollChannelProvider, Provider<Gson> gsonProvider, Provider<TrackingManager> trackingProvider, Provider<LogSpotxObserver> spotxLogObserverProvider) {
    return new JwPrerollFragment_MembersInjector(apiProvider, databaseProvider, subscriptionsProvider, prerollAwardPrefProvider, aerservJwPrerollPlcProvider, spotXPrerollChannelProvider, gsonProvider, trackingProvider, spotxLogObserverProvider);
  }

  @Override
  public void injectMembers(JwPrerollFragment instance) {
    // A null fragment is refused with a NullPointerException before any provider is asked for an
    // instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() here runs once per injection, so calling injectMembers again on the same fragment
    // overwrites every field with whatever the providers return at that time.
    instance.api = apiProvider.get();  
    instance.database = databaseProvider.get();  
    instance.subscriptions = subscriptionsProvider.get();  
    instance.prerollAwardPref = prerollAwardPrefProvider.get();  
    instance.aerservJwPrerollPlc = aerservJwPrerollPlcProvider.get();  
    instance.spotXPrerollChannel = spotXPrerollChannelProvider.get();  
    instance.gson = gsonProvider.get();  
    instance.tracking = trackingProvider.get();  
    // The provider itself is stored, not an instance. The fragment must call get() on it, and each
    // call may yield a new observer unless the binding is scoped.
    instance.spotxLogObserverProvider = spotxLogObserverProvider;
  }

  public static void injectApi(JwPrerollFragment instance, Provider<IxdavelApi> apiProvider) {
    instance.api = apiProvider.get();
  }

  public static void injectDatabase(JwPrerollFragment instance, Provider<IxdavelDatabase> databaseProvider) {
    instance.database = databaseProvider.get();
  }

  public static void injectSubscriptions(JwPrerollFragment instance, Provider<Subscriptions> subscriptionsProvider) {
    instance.subscriptions = subscriptionsProvider.get();
  }

  public static void injectPrerollAwardPref(JwPrerollFragment instance, Provider<PrerollAwardPref> prerollAwardPrefProvider) {
    instance.prerollAwardPref = prerollAwardPrefProvider.get();
  }

  public static void injectAerservJwPrerollPlc(JwPrerollFragment instance, Provider<String> aerservJwPrerollPlcProvider) {
    instance.aerservJwPrerollPlc = aerservJwPrerollPlcProvider.get();
  }

  public static void injectSpotXPrerollChannel(JwPrerollFragment instance, Provider<String> spotXPrerollChannelProvider) {
    instance.spotXPrerollChannel = spotXPrerollChannelProvider.get();
  }

  public static void injectGson(JwPrerollFragment instance, Provider<Gson> gsonProvider) {
    instance.gson = gsonProvider.get();
  }

  public static void injectTracking(JwPrerollFragment instance, Provider<TrackingManager> trackingProvider) {
    instance.tracking = trackingProvider.get();
  }

  /**
   * Unlike the other static injectors, this one stores the provider rather than calling get(),
   * matching injectMembers.
   */
  public static void injectSpotxLogObserverProvider(JwPrerollFragment instance, Provider<LogSpotxObserver> spotxLogObserverProvider) {
    instance.spotxLogObserverProvider = spotxLogObserverProvider;
  }
}
