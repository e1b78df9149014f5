/*
 * Dagger members injector that sets OnErrorAction's gson field from a Provider. injectMembers
 * rejects a null instance with NullPointerException before assigning. The static injectGson writes
 * the field of a given instance without that check.
 */
package com.ixdavel.android.app.core.rx;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnErrorAction_MembersInjector implements MembersInjector<OnErrorAction> {
  private final Provider<Gson> gsonProvider;

  public OnErrorAction_MembersInjector(Provider<Gson> gsonProvider) {
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<OnErrorAction> create(Provider<Gson> gsonProvider) {
      return new OnErrorAction_MembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(OnErrorAction instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on every injection, so the Gson binding's scope decides whether
    // handlers share one Gson object.
    instance.gson = gsonProvider.get();
  }

  public static void injectGson(OnErrorAction instance, Provider<Gson> gsonProvider) {
    instance.gson = gsonProvider.get();
  }
}
