/*
 * Fills the injected fields of an OfferDialogBuilder from four providers held since construction.
 * injectMembers assigns them all onto an instance, and each static helper sets a single field the
 * same way. The API, database and tracking fields receive an object resolved at injection time.
 * The view-builder field receives the provider itself, so the dialog resolves it only when build()
 * calls get().
 */
package com.ixdavel.android.app.ui.earn;

import com.ixdavel.android.app.core.analytics.TrackingManager;
import com.ixdavel.android.core.IxdavelApi;
import com.ixdavel.android.core.db.IxdavelDatabase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OfferDialogBuilder_MembersInjector implements MembersInjector<OfferDialogBuilder> {
  private final Provider<IxdavelApi> apiProvider;

  private final Provider<IxdavelDatabase> databaseProvider;

  private final Provider<TrackingManager> trackingProvider;

  private final Provider<OfferDialogViewBuilder> offerDialogViewBuilderProvider;

  public OfferDialogBuilder_MembersInjector(
      Provider<IxdavelApi> apiProvider,
      Provider<IxdavelDatabase> databaseProvider,
      Provider<TrackingManager> trackingProvider,
      Provider<OfferDialogViewBuilder> offerDialogViewBuilderProvider) {
    // These checks run only when Java assertions are enabled; without them a null provider is
    // stored and fails with a NullPointerException on its first get().
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
    assert trackingProvider != null;
    this.trackingProvider = trackingProvider;
    assert offerDialogViewBuilderProvider != null;
    this.offerDialogViewBuilderProvider = offerDialogViewBuilderProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<OfferDialogBuilder> create(
      Provider<IxdavelApi> apiProvider,
      Provider<IxdavelDatabase> databaseProvider,
      Provider<TrackingManager> trackingProvider,
      Provider<OfferDialogViewBuilder> offerDialogViewBuilderProvider) {
    return new OfferDialogBuilder_MembersInjector(
        apiProvider, databaseProvider, trackingProvider, offerDialogViewBuilderProvider);
  }

  @Override
  public void injectMembers(OfferDialogBuilder instance) {
    // An explicit check gives a clear message instead of failing on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
    instance.database = databaseProvider.get();
    instance.tracking = trackingProvider.get();
    // The provider is stored rather than its value, matching the field's Provider type; each
    // build() on the dialog asks it for an instance.
    instance.offerDialogViewBuilder = offerDialogViewBuilderProvider;
  }

  public static void injectApi(
      OfferDialogBuilder instance, Provider<IxdavelApi> apiProvider) {
    instance.api = apiProvider.get();
  }

  public static void injectDatabase(
      OfferDialogBuilder instance, Provider<IxdavelDatabase> databaseProvider) {
    instance.database = databaseProvider.get();
  }

  public static void injectTracking(
      OfferDialogBuilder instance, Provider<TrackingManager> trackingProvider) {
    instance.tracking = trackingProvider.get();
  }

  /**
   * Like injectMembers, this stores the provider itself, not an instance from it.
   */
  public static void injectOfferDialogViewBuilder(
      OfferDialogBuilder instance, Provider<OfferDialogViewBuilder> offerDialogViewBuilder) {
    instance.offerDialogViewBuilder = offerDialogViewBuilder;
  }
}
