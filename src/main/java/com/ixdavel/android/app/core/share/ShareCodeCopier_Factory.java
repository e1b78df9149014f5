/*
 * Dagger factory that builds a ShareCodeCopier from three providers. Each get() pulls a fresh
 * value from every provider and constructs a new copier. create() is a static shortcut to the
 * constructor. The asserts reject null providers only when Java assertions are enabled.
 */
package com.ixdavel.android.app.core.share;

import android.app.Application;

import com.ixdavel.android.core.db.IxdavelDatabase;
import com.ixdavel.android.core.db.Subscriptions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareCodeCopier_Factory implements Factory<ShareCodeCopier> {
  private final Provider<Application> applicationProvider;

  private final Provider<IxdavelDatabase> databaseProvider;

  private final Provider<Subscriptions> subscriptionsProvider;

  public ShareCodeCopier_Factory(
      Provider<Application> applicationProvider,
      Provider<IxdavelDatabase> databaseProvider,
      Provider<Subscriptions> subscriptionsProvider) {
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
    assert subscriptionsProvider != null;
    this.subscriptionsProvider = subscriptionsProvider;
  }

  @Override
  public ShareCodeCopier get() {
    // The providers are read in constructor order: application, then database, then subscriptions.
    return new ShareCodeCopier(
        applicationProvider.get(), databaseProvider.get(), subscriptionsProvider.get());
  }

  public static Factory<ShareCodeCopier> create(
      Provider<Application> applicationProvider,
      Provider<IxdavelDatabase> databaseProvider,
      Provider<Subscriptions> subscriptionsProvider) {
    return new ShareCodeCopier_Factory(
        applicationProvider, databaseProvider, subscriptionsProvider);
  }
}
