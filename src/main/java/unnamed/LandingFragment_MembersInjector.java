/*
 * Fills LandingFragment's injected fields from six providers. The base-fragment part is set first
 * through BaseFragmentInjector, then each field of its own. The AnalyticsInitializer provider
 * serves twice: it goes whole to the base injector, and get() is called again for userSession.
 */
package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds one provider per dependency; nothing is resolved until injectMembers.
 */
public final class LandingFragment_MembersInjector implements MembersInjector<LandingFragment> {
  private final Provider<AnalyticsInitializer> sessionProvider;
  private final Provider<IxdavelRepository> deviceTokenServiceProvider;
  private final Provider<DataStore> sessionManagerProvider;
  private final Provider<InstallationIdRegistrar> deviceRegistrarProvider;
  private final Provider<String> baseUrlProvider;
  private final Provider<AppSettings> debugSettingsProvider;

  public LandingFragment_MembersInjector(Provider<AnalyticsInitializer> sessionProvider, Provider<IxdavelRepository> deviceTokenServiceProvider, Provider<DataStore> sessionManagerProvider, Provider<InstallationIdRegistrar> deviceRegistrarProvider, Provider<String> baseUrlProvider, Provider<AppSettings> debugSettingsProvider) {  
    // Each check runs only when assertions are enabled; otherwise null providers are accepted
    // silently.
    if (!$assertionsDisabled && sessionProvider == null) {
      throw new AssertionError();
    }
    this.sessionProvider = sessionProvider;  
    if (!$assertionsDisabled && deviceTokenServiceProvider == null) {
      throw new AssertionError();
    }
    this.deviceTokenServiceProvider = deviceTokenServiceProvider;  
    if (!$assertionsDisabled && sessionManagerProvider == null) {
      throw new AssertionError();
    }
    this.sessionManagerProvider = sessionManagerProvider;  
    if (!$assertionsDisabled && deviceRegistrarProvider == null) {
      throw new AssertionError();
    }
    this.deviceRegistrarProvider = deviceRegistrarProvider;  
    if (!$assertionsDisabled && baseUrlProvider == null) {
      throw new AssertionError();
    }
    this.baseUrlProvider = baseUrlProvider;  
    if (!$assertionsDisabled && debugSettingsProvider == null) {
      throw new AssertionError();
    }
    this.debugSettingsProvider = debugSettingsProvider;
  }

  @Override
  public void injectMembers(LandingFragment instance) {  
    // Throws for null whatever the assertion setting.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base class injection comes before the fragment's own fields.
    BaseFragmentInjector.setComponent(instance, sessionProvider);
    // Every get() call happens on each injection, so scoping of each provider decides whether
    // instances are shared.
    instance.deviceTokenService = deviceTokenServiceProvider.get();
    instance.sessionManager = sessionManagerProvider.get();
    instance.deviceRegistrar = deviceRegistrarProvider.get();
    instance.baseUrl = baseUrlProvider.get();
    // A second get() on the same provider used at the setComponent call above.
    instance.userSession = sessionProvider.get();
    instance.debugSettings = debugSettingsProvider.get();
  }

  /**
   * Static factory matching the constructor's six providers in the same order.
   */
  public static MembersInjector<LandingFragment> create(Provider<AnalyticsInitializer> sessionProvider, Provider<IxdavelRepository> deviceTokenServiceProvider, Provider<DataStore> sessionManagerProvider, Provider<InstallationIdRegistrar> deviceRegistrarProvider, Provider<String> baseUrlProvider, Provider<AppSettings> debugSettingsProvider) {  
      return new LandingFragment_MembersInjector(sessionProvider, deviceTokenServiceProvider, sessionManagerProvider, deviceRegistrarProvider, baseUrlProvider, debugSettingsProvider);
  }

  /**
   * True when the JVM runs this class with assertions off, which turns the constructor checks into
   * plain assignments.
   */
  static final boolean $assertionsDisabled = !LandingFragment_MembersInjector.class.desiredAssertionStatus();
}
