/*
 * Dagger members injector for TimedOffersFragment: it keeps one provider per injected dependency
 * and, when injectFields runs, fills the fragment's fields from them. The analytics provider is
 * used twice, once for the base fragment's injection and once for tracker. injectMembers only
 * casts to TimedOffersFragment and delegates.
 */
package unnamed;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimedOffersMembersInjector implements MembersInjector {
    /**
     * Always true, so none of the constructor's null checks can throw.
     */
    private static final boolean assertionsOff;

    static {
        assertionsOff = true;
    }

    private final Provider<AnalyticsInitializer> analyticsProvider;
    private final Provider<IxdavelRepository> offersServiceProvider;
    private final Provider<DataStore> profileStoreProvider;
    private final Provider<AppSettings> configStoreProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<TimedOffersClickUrlHelper> offerLauncherProvider;

    /**
     * Providers are stored without calling get(); values are only fetched in injectFields.
     */
    public TimedOffersMembersInjector(
            Provider<AnalyticsInitializer> analyticsProvider,
            Provider<IxdavelRepository> offersServiceProvider,
            Provider<DataStore> profileStoreProvider,
            Provider<AppSettings> configStoreProvider,
            Provider<Gson> gsonProvider,
            Provider<TimedOffersClickUrlHelper> offerLauncherProvider) {
        if (!assertionsOff && analyticsProvider == null) {
            throw new AssertionError();
        }
        this.analyticsProvider = analyticsProvider;
        if (!assertionsOff && offersServiceProvider == null) {
            throw new AssertionError();
        }
        this.offersServiceProvider = offersServiceProvider;
        if (!assertionsOff && profileStoreProvider == null) {
            throw new AssertionError();
        }
        this.profileStoreProvider = profileStoreProvider;
        if (!assertionsOff && configStoreProvider == null) {
            throw new AssertionError();
        }
        this.configStoreProvider = configStoreProvider;
        if (!assertionsOff && gsonProvider == null) {
            throw new AssertionError();
        }
        this.gsonProvider = gsonProvider;
        if (!assertionsOff && offerLauncherProvider == null) {
            throw new AssertionError();
        }
        this.offerLauncherProvider = offerLauncherProvider;
    }

    /**
     * Static factory with the same argument order as the constructor.
     */
    public static MembersInjector<TimedOffersFragment> create(
            Provider<AnalyticsInitializer> analyticsProvider,
            Provider<IxdavelRepository> offersServiceProvider,
            Provider<DataStore> profileStoreProvider,
            Provider<AppSettings> configStoreProvider,
            Provider<Gson> gsonProvider,
            Provider<TimedOffersClickUrlHelper> offerLauncherProvider)
    {
        return new TimedOffersMembersInjector(
                analyticsProvider,
                offersServiceProvider,
                profileStoreProvider,
                configStoreProvider,
                gsonProvider,
                offerLauncherProvider);
    }

    @Override
    public void injectMembers(Object p1) {
        // Any argument that is not a TimedOffersFragment throws ClassCastException here.
        this.injectFields(((TimedOffersFragment) p1));
    }

    public void injectFields(TimedOffersFragment fragment) {
        // A null target fails fast, before any provider is called.
        if (fragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The base fragment's fields are filled first, with the same analytics provider that later
        // supplies tracker.
        BaseFragmentInjector.setComponent(fragment, this.analyticsProvider);
        // Each call to injectFields calls get() on every provider again, so what the fragment
        // receives depends on each provider's scope.
        fragment.offersService = (this.offersServiceProvider.get());
        fragment.profileStore = (this.profileStoreProvider.get());
        fragment.configStore = (this.configStoreProvider.get());
        fragment.gson = (this.gsonProvider.get());
        fragment.offerLauncher = (this.offerLauncherProvider.get());
        fragment.tracker = (this.analyticsProvider.get());
    }
}
