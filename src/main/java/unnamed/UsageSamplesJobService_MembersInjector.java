/*
 * Dagger members injector for UsageSamplesJobService that sets only its dataManager field from the
 * DataStore provider.
 */
package unnamed;

import com.ixdavel.android.app.core.timedoffers.UsageSamplesJobService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UsageSamplesJobService_MembersInjector implements MembersInjector<UsageSamplesJobService> {
  private final Provider<DataStore> storeProvider;

  /**
   * The non-null check is an assert, so it runs only when assertions are enabled.
   */
  public UsageSamplesJobService_MembersInjector(Provider<DataStore> storeProvider) {
    assert storeProvider != null;
    this.storeProvider = storeProvider;
  }

  public static MembersInjector<UsageSamplesJobService> create(Provider<DataStore> storeProvider) {    return new UsageSamplesJobService_MembersInjector(storeProvider);
  }
  @Override
  public void injectMembers(UsageSamplesJobService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = storeProvider.get();
  }

}
