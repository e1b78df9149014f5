/*
 * Dagger members injector for BaseFragment that assigns the fragment's component field from a
 * single provider. It does this either through injectMembers, which rejects a null fragment, or
 * through the static setComponent.
 */
package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragmentInjector
    implements MembersInjector<BaseFragment> {
  private final Provider<AnalyticsInitializer> analyticsInitializerProvider;

  public BaseFragmentInjector(Provider<AnalyticsInitializer> analyticsInitializerProvider) {
    // The assert runs only when assertions are enabled; otherwise a null provider is stored and
    // fails later on get.
    assert analyticsInitializerProvider != null;
    this.analyticsInitializerProvider = analyticsInitializerProvider;
  }

  public static MembersInjector<BaseFragment> create(Provider<AnalyticsInitializer> analyticsInitializerProvider) {
    return new BaseFragmentInjector(analyticsInitializerProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.component = analyticsInitializerProvider.get();
  }

  public static void setComponent(BaseFragment instance, Provider<AnalyticsInitializer> analyticsInitializerProvider) {
    instance.component = analyticsInitializerProvider.get();
  }
}
