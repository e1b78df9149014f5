/*
 * Implements dagger's MembersInjector for NotificationSettingsAdapter. injectMembers delegates to
 * injectFields, which sets the tracker field from the stored provider, calling get on each
 * injection.
 */
package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationSettingsAdapterMembersInjector
        implements MembersInjector<NotificationSettingsAdapter> {
    private static final boolean $assertionsOff;
    private final Provider<AnalyticsInitializer> trackerProvider;

    @Override
    public void injectMembers(NotificationSettingsAdapter notificationSettingsAdapter) {
        this.injectFields(notificationSettingsAdapter);
    }

    static {
        // Because this flag is true, the constructor's null check always short-circuits, so a
        // provider is stored as given.
        $assertionsOff = true;
    }

    public NotificationSettingsAdapterMembersInjector(Provider<AnalyticsInitializer> trackerProvider) {
        if (!$assertionsOff && trackerProvider == null) {
            throw new AssertionError();
        } else {
            this.trackerProvider = trackerProvider;
        }
    }

    public static MembersInjector<NotificationSettingsAdapter> create(Provider<AnalyticsInitializer>
                                                                              trackerProvider) {
        return new NotificationSettingsAdapterMembersInjector(trackerProvider);
    }

    public void injectFields(NotificationSettingsAdapter adapter) {
        // A null adapter fails with a NullPointerException before the provider is used.
        if (adapter == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            adapter.tracker = this.trackerProvider.get();
        }
    }
}
