/*
 * Dagger members injector that fills LoginFragment's @Inject fields from one Provider per field.
 * The providers are handed over once through the constructor or create and kept for the injector's
 * lifetime. injectMembers first passes the analytics provider to BaseFragmentInjector for the
 * base-class setup, then sets each field in turn from its provider's get().
 */
package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;
import io.reactivex.Scheduler;

public final class LoginFragmentMembersInjector implements MembersInjector<LoginFragment> {
    private static final boolean $assertionsDisabled;
    private final Provider<AnalyticsInitializer> accountManagerProvider;
    private final Provider<IxdavelRepository> apiServiceProvider;
    private final Provider<DataStore> sessionStoreProvider;
    private final Provider<Scheduler> backgroundSchedulerProvider;
    private final Provider<String> baseUrlProvider;
    private final Provider<InstallationIdRegistrar> deviceRegistrarProvider;
    private final Provider<AppSettings> featureFlagsProvider;

    /**
     * Each provider is stored in the field of the same role; the analytics provider serves both
     * the base-class setup and the accountManager field.
     */
    public LoginFragmentMembersInjector(Provider<AnalyticsInitializer> accountManagerProvider, Provider<IxdavelRepository> apiServiceProvider,
                                        Provider<DataStore> sessionStoreProvider,
                                        Provider<Scheduler> backgroundSchedulerProvider,
                                        Provider<String> baseUrlProvider,
                                        Provider<InstallationIdRegistrar> deviceRegistrarProvider,
                                        Provider<AppSettings> featureFlagsProvider) {
        if (!$assertionsDisabled && accountManagerProvider == null) {
            throw new AssertionError();
        }
        this.accountManagerProvider = accountManagerProvider;
        if (!$assertionsDisabled && apiServiceProvider == null) {
            throw new AssertionError();
        }
        this.apiServiceProvider = apiServiceProvider;
        if (!$assertionsDisabled && sessionStoreProvider == null) {
            throw new AssertionError();
        }
        this.sessionStoreProvider = sessionStoreProvider;
        if (!$assertionsDisabled && backgroundSchedulerProvider == null) {
            throw new AssertionError();
        }
        this.backgroundSchedulerProvider = backgroundSchedulerProvider;
        if (!$assertionsDisabled && baseUrlProvider == null) {
            throw new AssertionError();
        }
        this.baseUrlProvider = baseUrlProvider;
        if (!$assertionsDisabled && deviceRegistrarProvider == null) {
            throw new AssertionError();
        }
        this.deviceRegistrarProvider = deviceRegistrarProvider;
        if (!$assertionsDisabled && featureFlagsProvider == null) {
            throw new AssertionError();
        }
        this.featureFlagsProvider = featureFlagsProvider;
    }

    /**
     * Static factory that passes its arguments to the constructor in the same order.
     */
    public static MembersInjector<LoginFragment> create(Provider<AnalyticsInitializer> accountManagerProvider, Provider<IxdavelRepository> apiServiceProvider,
                                                        Provider<DataStore> sessionStoreProvider,
                                                        Provider<Scheduler> backgroundSchedulerProvider,
                                                        Provider<String> baseUrlProvider,
                                                        Provider<InstallationIdRegistrar> deviceRegistrarProvider,
                                                        Provider<AppSettings> featureFlagsProvider) {
        return new LoginFragmentMembersInjector(accountManagerProvider, apiServiceProvider, sessionStoreProvider, backgroundSchedulerProvider, baseUrlProvider, deviceRegistrarProvider, featureFlagsProvider);
    }

    @Override
    public void injectMembers(LoginFragment instance) {
        // A null fragment fails with NullPointerException before any provider is queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base-class members are injected before LoginFragment's own fields.
        BaseFragmentInjector.setComponent(instance, this.accountManagerProvider);
        // get() is called again on every injection, so whether two fragments share an instance
        // depends on how each provider is scoped.
        instance.apiService = this.apiServiceProvider.get();
        instance.sessionStore = this.sessionStoreProvider.get();
        instance.backgroundScheduler = this.backgroundSchedulerProvider.get();
        // Takes a value from the same provider already handed to the base-class injector.
        instance.accountManager = this.accountManagerProvider.get();
        instance.baseUrl = this.baseUrlProvider.get();
        instance.deviceRegistrar = this.deviceRegistrarProvider.get();
        instance.featureFlags = this.featureFlagsProvider.get();
    }

    static {
        $assertionsDisabled = true;
    }
}
