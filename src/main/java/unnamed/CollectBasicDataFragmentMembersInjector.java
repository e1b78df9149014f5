/*
 * Dagger members injector that fills CollectBasicDataFragment's four @Inject fields from providers
 * given at construction. injectMembers delegates to injectFields, which rejects a null target,
 * hands accountManagerProvider to BaseFragmentInjector.setComponent, and then sets each field from
 * one get() call.
 */
package unnamed;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectBasicDataFragmentMembersInjector implements MembersInjector<CollectBasicDataFragment> {
  /**
   * Supplies the AnalyticsInitializer used both by BaseFragmentInjector.setComponent and for the
   * tracker field.
   */
  private final Provider<AnalyticsInitializer> accountManagerProvider;

  private final Provider<IxdavelRepository> userApiProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<DataStore> preferencesProvider;

  public CollectBasicDataFragmentMembersInjector(
      Provider<AnalyticsInitializer> accountManagerProvider,
      Provider<IxdavelRepository> userApiProvider,
      Provider<Gson> gsonProvider,
      Provider<DataStore> preferencesProvider) {  
    // These asserts are checked only when JVM assertions are enabled; without them a null provider
    // is accepted here and fails at its first get().
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
    assert userApiProvider != null;
    this.userApiProvider = userApiProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<CollectBasicDataFragment> create(
      Provider<AnalyticsInitializer> accountManagerProvider,
      Provider<IxdavelRepository> userApiProvider,
      Provider<Gson> gsonProvider,
      Provider<DataStore> preferencesProvider) {  
      return new CollectBasicDataFragmentMembersInjector(accountManagerProvider, userApiProvider, gsonProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(CollectBasicDataFragment instance) {  
    injectFields(instance);
  }

  public void injectFields(CollectBasicDataFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base fragment setup runs before this class's own fields are assigned.
    BaseFragmentInjector.setComponent(instance, accountManagerProvider);
    instance.basicDataService = userApiProvider.get();
    instance.gson = gsonProvider.get();
    instance.tracker = accountManagerProvider.get();
    instance.accountManager = preferencesProvider.get();
  }
}
