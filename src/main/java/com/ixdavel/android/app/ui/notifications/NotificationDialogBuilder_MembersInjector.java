/*
 * Fills NotificationDialogBuilder's injected database and trackingManager fields from two
 * Providers. injectMembers writes both fields, and the static methods write one field each.
 */
package com.ixdavel.android.app.ui.notifications;

import com.ixdavel.android.app.core.analytics.TrackingManager;
import com.ixdavel.android.core.db.IxdavelDatabase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationDialogBuilder_MembersInjector
    implements MembersInjector<NotificationDialogBuilder> {
  private final Provider<IxdavelDatabase> databaseProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  public NotificationDialogBuilder_MembersInjector(
      Provider<IxdavelDatabase> databaseProvider,
      Provider<TrackingManager> trackingManagerProvider) {  
    // These asserts only run when JVM assertions are enabled.
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;  
    assert trackingManagerProvider != null;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  public static MembersInjector<NotificationDialogBuilder> create(
      Provider<IxdavelDatabase> databaseProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new NotificationDialogBuilder_MembersInjector(databaseProvider, trackingManagerProvider);
  }

  @Override
  public void injectMembers(NotificationDialogBuilder instance) {
    // A null builder fails fast, before either provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection; the result is shared or new depending on the provider's
    // scope.
    instance.database = databaseProvider.get();
    instance.trackingManager = trackingManagerProvider.get();
  }
  
  /**
   * Sets only the database field, leaving trackingManager untouched.
   */
  public static void injectDatabase(
      NotificationDialogBuilder instance, Provider<IxdavelDatabase> databaseProvider) {
    instance.database = databaseProvider.get();
  }
  
  public static void injectTrackingManager(
      NotificationDialogBuilder instance, Provider<TrackingManager> trackingManagerProvider) {
    instance.trackingManager = trackingManagerProvider.get();
  }
}
