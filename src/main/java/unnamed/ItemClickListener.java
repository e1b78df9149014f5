package unnamed;

import android.view.View;

/**
 * Passes a notification settings row click to its view holder, which toggles the row's checkbox.
 */
final class ItemClickListener implements View.OnClickListener {
    private final NotificationSettingsAdapter.SubscriptionViewHolder holder;

    private ItemClickListener(NotificationSettingsAdapter.SubscriptionViewHolder holder) {
        this.holder = holder;
    }

    public static View.OnClickListener create(NotificationSettingsAdapter.SubscriptionViewHolder holder) {
        return new ItemClickListener(holder);
    }

    @Override
    public void onClick(View view) {
        holder.onItemClick();
    }
}
