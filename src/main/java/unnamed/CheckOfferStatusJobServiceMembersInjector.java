package unnamed;

import com.ixdavel.android.app.core.checkoffer.CheckOfferStatusJobService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The system creates the job service itself, so its dependencies are set through fields rather
 * than a constructor.
 */
public final class CheckOfferStatusJobServiceMembersInjector
    implements MembersInjector<CheckOfferStatusJobService> {
  private final Provider<IxdavelRepository> checkOfferServiceProvider;
  private final Provider<DataStore> appManagerProvider;

  public CheckOfferStatusJobServiceMembersInjector(
      Provider<IxdavelRepository> checkOfferServiceProvider,
      Provider<DataStore> appManagerProvider) {
    assert checkOfferServiceProvider != null;
    this.checkOfferServiceProvider = checkOfferServiceProvider;
    assert appManagerProvider != null;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public void injectMembers(CheckOfferStatusJobService instance) {
    injectFields(instance);
  }

  public static MembersInjector<CheckOfferStatusJobService> create(
      Provider<IxdavelRepository> checkOfferServiceProvider,
      Provider<DataStore> appManagerProvider) {
    return new CheckOfferStatusJobServiceMembersInjector(
        checkOfferServiceProvider, appManagerProvider);
  }

  /**
   * A null instance is rejected with an explicit NullPointerException. Both providers are resolved
   * again on every call.
   */
  public void injectFields(CheckOfferStatusJobService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.apiService = checkOfferServiceProvider.get();
    instance.sessionManager = appManagerProvider.get();
  }
}
