/*
 * Sits in the master switch's stream through doOnNext. It reports every emitted checked state,
 * cast from Object to Boolean, to the fragment's tracker as an all-notifications toggle.
 */
package unnamed;

import io.reactivex.functions.Consumer;

final class NotificationToggleConsumer implements Consumer {
    private final NotificationSettingsFragment fragment;

    private NotificationToggleConsumer(NotificationSettingsFragment fragment) {
        this.fragment = fragment;
    }

    public static Consumer create(NotificationSettingsFragment fragment) {
        return new NotificationToggleConsumer(fragment);
    }

    @Override
    public void accept(Object checked) throws Exception {
        fragment.tracker.getClickAnalytics().onAllNotificationsToggled((Boolean) checked);
    }
}
