package unnamed;

import com.ixdavel.android.app.ui.login.meed.MeedLoginOptionsFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the base fragment's field first, then the login options' own fields.
 */
public final class MeedLoginOptionsFragmentMembersInjector
    implements MembersInjector<MeedLoginOptionsFragment> {
  private final Provider<AnalyticsInitializer> analyticsInitializerProvider;
  private final Provider<IxdavelRepository> apiProvider;
  private final Provider<DataStore> databaseProvider;
  private final Provider<String> baseUrlProvider;

  public MeedLoginOptionsFragmentMembersInjector(
      Provider<AnalyticsInitializer> analyticsInitializerProvider,
      Provider<IxdavelRepository> apiProvider,
      Provider<DataStore> databaseProvider,
      Provider<String> baseUrlProvider) {
    assert analyticsInitializerProvider != null;
    this.analyticsInitializerProvider = analyticsInitializerProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
    assert baseUrlProvider != null;
    this.baseUrlProvider = baseUrlProvider;
  }

  public static MembersInjector<MeedLoginOptionsFragment> create(
      Provider<AnalyticsInitializer> analyticsInitializerProvider,
      Provider<IxdavelRepository> apiProvider,
      Provider<DataStore> databaseProvider,
      Provider<String> baseUrlProvider) {
    return new MeedLoginOptionsFragmentMembersInjector(
        analyticsInitializerProvider, apiProvider, databaseProvider, baseUrlProvider);
  }

  @Override
  public void injectMembers(MeedLoginOptionsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentInjector.setComponent(instance, analyticsInitializerProvider);
    instance.api = apiProvider.get();
    instance.database = databaseProvider.get();
    instance.tracking = analyticsInitializerProvider.get();
    instance.baseUrl = baseUrlProvider.get();
  }
}
