/*
 * Dagger members injector that sets the database field on a SocialShareTokenReceiver from a
 * provider. injectMembers rejects a null receiver with a NullPointerException before assigning.
 * The static injectDatabase does the same assignment without that check.
 */
package com.ixdavel.android.app.core.share;

import com.ixdavel.android.core.db.IxdavelDatabase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SocialShareTokenReceiver_MembersInjector
    implements MembersInjector<SocialShareTokenReceiver> {
  private final Provider<IxdavelDatabase> databaseProvider;

  public SocialShareTokenReceiver_MembersInjector(Provider<IxdavelDatabase> databaseProvider) {
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
  }

  public static MembersInjector<SocialShareTokenReceiver> create(
      Provider<IxdavelDatabase> databaseProvider) {
    return new SocialShareTokenReceiver_MembersInjector(databaseProvider);
  }

  @Override
  public void injectMembers(SocialShareTokenReceiver instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() again; any reuse of the database instance comes from the
    // provider's binding.
    instance.database = databaseProvider.get();
  }

  public static void injectDatabase(
      SocialShareTokenReceiver instance, Provider<IxdavelDatabase> databaseProvider) {
    instance.database = databaseProvider.get();
  }
}
