/*
 * Implements dagger's MembersInjector for NotificationSettingsFragment. injectMembers delegates to
 * injectFields. That method first passes the fragment and the tracker provider to
 * BaseFragmentInjector.setComponent. It then sets subscriptionService, preferences and tracker
 * from their providers, calling get once per field on each injection.
 */
package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationSettingsFragmentMembersInjector
        implements MembersInjector<NotificationSettingsFragment> {
    private static final boolean $assertionsOff;
    private final Provider<AnalyticsInitializer> trackerProvider;
    private final Provider<IxdavelRepository> subscriptionServiceProvider;
    private final Provider<DataStore> preferencesProvider;

    @Override
    public void injectMembers(NotificationSettingsFragment notificationSettingsFragment) {
        this.injectFields(notificationSettingsFragment);
    }

    static {
        // Because this flag is true, the constructor's three null checks short-circuit and each
        // provider is stored as given.
        $assertionsOff = true;
    }

    /**
     * Takes providers rather than instances, so each injection gets what the providers supply at
     * that moment.
     */
    public NotificationSettingsFragmentMembersInjector(Provider<AnalyticsInitializer> trackerProvider, Provider<IxdavelRepository> subscriptionServiceProvider, Provider<DataStore> preferencesProvider) {
        if (!$assertionsOff && trackerProvider == null) {
            throw new AssertionError();
        } else {
            this.trackerProvider = trackerProvider;
            if (!$assertionsOff && subscriptionServiceProvider == null) {
                throw new AssertionError();
            } else {
                this.subscriptionServiceProvider = subscriptionServiceProvider;
                if (!$assertionsOff && preferencesProvider == null) {
                    throw new AssertionError();
                } else {
                    this.preferencesProvider = preferencesProvider;
                }
            }
        }
    }

    public static MembersInjector<NotificationSettingsFragment> create(Provider<AnalyticsInitializer> trackerProvider, Provider<IxdavelRepository> subscriptionServiceProvider, Provider<DataStore> preferencesProvider) {
        return new NotificationSettingsFragmentMembersInjector(trackerProvider, subscriptionServiceProvider, preferencesProvider);
    }

    public void injectFields(NotificationSettingsFragment fragment) {
        // A null fragment fails with a NullPointerException before any provider is called.
        if (fragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseFragmentInjector.setComponent(fragment, trackerProvider);
            fragment.subscriptionService = this.subscriptionServiceProvider.get();
            fragment.preferences = this.preferencesProvider.get();
            fragment.tracker = this.trackerProvider.get();
        }
    }
}
