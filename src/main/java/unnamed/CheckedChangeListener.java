/*
 * Reacts to a row checkbox in the notification settings list. It writes the new checked state into
 * the subscription the adapter holds at the captured position. It then reports that subscription
 * to the adapter's change listener, with its index in the list captured at creation, and logs the
 * change through the adapter's tracker. The adapter builds one instance per row each time it
 * receives a list.
 */
package unnamed;

import android.widget.CompoundButton;

import com.ixdavel.android.core.model.PushSubscription;

import java.util.List;

final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    private final NotificationSettingsAdapter adapter;

    private final int position;

    private final List subscriptions;

    private CheckedChangeListener(NotificationSettingsAdapter adapter, int position, List subscriptions) {
        this.adapter = adapter;
        this.position = position;
        this.subscriptions = subscriptions;
    }

    public static CompoundButton.OnCheckedChangeListener create(NotificationSettingsAdapter adapter,
                                                                int position, List subscriptions) {
        return new CheckedChangeListener(adapter, position, subscriptions);
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean enabled) {
        PushSubscription subscription = adapter.getSubscription(position);
        subscription.enabled = enabled;
        adapter.listener.onSubscriptionChanged(subscription, subscriptions.indexOf(subscription));
        adapter.tracker.getClickAnalytics().onNotificationSettingChanged(subscription.name, enabled);
    }
}
