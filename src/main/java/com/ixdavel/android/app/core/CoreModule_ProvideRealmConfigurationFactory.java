/*
 * Dagger factory that builds the Realm configuration through CoreModule.provideRealmConfiguration,
 * passing in the Application from its provider.
 */
package com.ixdavel.android.app.core;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class CoreModule_ProvideRealmConfigurationFactory implements Factory<RealmConfiguration> {
  private final CoreModule module;
  /**
   * Supplies the Application argument that the module method declares.
   */
  private final Provider<Application> appProvider;

  public CoreModule_ProvideRealmConfigurationFactory(
      CoreModule module, Provider<Application> appProvider) {
    assert module != null;
    this.module = module;
    assert appProvider != null;
    this.appProvider = appProvider;
  }

  @Override
  public RealmConfiguration get() {
    // Each call builds a fresh RealmConfiguration with identical settings because this get()
    // caches nothing. A shared instance relies on the scoping placed around this factory.
    return Preconditions.checkNotNull(
        module.provideRealmConfiguration(appProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RealmConfiguration> create(
      CoreModule module, Provider<Application> appProvider) {
    return new CoreModule_ProvideRealmConfigurationFactory(module, appProvider);
  }
}
