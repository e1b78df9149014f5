/*
 * Injects a ProgressActivity by passing its single api provider to the base-activity injector,
 * which sets the inherited field. The class adds no injected fields of its own, so injectMembers
 * only rejects a null instance and delegates.
 */
package com.ixdavel.android.app.ui.activities;

import com.ixdavel.android.app.ui.base.BaseActivity_MembersInjector;
import com.ixdavel.android.core.IxdavelApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProgressActivity_MembersInjector implements MembersInjector<ProgressActivity> {
  private final Provider<IxdavelApi> apiProvider;

  public ProgressActivity_MembersInjector(Provider<IxdavelApi> apiProvider) {  assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<ProgressActivity> create(Provider<IxdavelApi> apiProvider) {
    return new ProgressActivity_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(ProgressActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectApi(instance, apiProvider);
  }
}
