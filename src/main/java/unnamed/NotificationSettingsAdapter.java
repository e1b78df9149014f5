/*
 * Shows push subscriptions as checkbox rows and turns taps into subscription changes.
 * setSubscriptions stores the list and builds one checked-change listener per index. Binding
 * restores each row from its subscription and then attaches that index's listener, so a tap writes
 * the enabled flag and reaches the OnSubscriptionChangeListener given to the constructor.
 * setItemsEnabled stores one flag that enables or disables every view of a row when the row is
 * bound.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixdavel.android.app.IxdavelApp;
import com.ixdavel.android.core.model.PushSubscription;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import com.bumptech.glide.Glide;

public class NotificationSettingsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts true, and rows only reflect a new value after they are rebound.
     */
    boolean itemsEnabled = true;

    public interface OnSubscriptionChangeListener {
        void onSubscriptionChanged(PushSubscription subscription, int position);
    }

    @Inject
    AnalyticsInitializer tracker;

    List<PushSubscription> subscriptions;
    /**
     * Entry i is the listener for row i. It stays null until setSubscriptions runs. Before that
     * the list is empty and getItemCount returns 0, so no row is bound and the get in
     * onBindViewHolder is never reached.
     */
    List<CompoundButton.OnCheckedChangeListener> checkedListeners;
    OnSubscriptionChangeListener listener;

    public NotificationSettingsAdapter(OnSubscriptionChangeListener listener) {
        this.listener = listener;
        subscriptions = new ArrayList<>();
        IxdavelApp.getInstance().getAppComponent().inject(this);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_notification_settings, parent, false);

        return new SubscriptionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PushSubscription subscription = getSubscription(position);
        SubscriptionViewHolder subscriptionViewHolder = (SubscriptionViewHolder) holder;
        subscriptionViewHolder.rootBlock.setEnabled(itemsEnabled);
        subscriptionViewHolder.nameView.setEnabled(itemsEnabled);
        subscriptionViewHolder.descriptionView.setEnabled(itemsEnabled);
        subscriptionViewHolder.enabledCheckBox.setEnabled(itemsEnabled);
        subscriptionViewHolder.iconView.setEnabled(itemsEnabled);
        subscriptionViewHolder.nameView.setText(subscription.name);

        subscriptionViewHolder.descriptionView.setText(subscription.description);
        // Detach the listener while restoring the state so binding doesn't report a change
        subscriptionViewHolder.enabledCheckBox.setOnCheckedChangeListener(null);
        subscriptionViewHolder.enabledCheckBox.setChecked(subscription.enabled);
        // Attaching the listener for this index routes later user taps, and the toggle from a row
        // click, to the CheckedChangeListener for the same subscription.
        subscriptionViewHolder.enabledCheckBox.setOnCheckedChangeListener(checkedListeners.get(position));
        Glide.with(subscriptionViewHolder.iconView.getContext())
                .load(subscription.iconUrl)
                .centerCrop()
                .into(subscriptionViewHolder.iconView);

    }

    @Override
    public int getItemCount() {
        return subscriptions.size();
    }

    public PushSubscription getSubscription(int position) {
        return subscriptions.get(position);
    }

    /**
     * Replaces the list by reference and rebuilds the listeners, one per index, each holding this
     * adapter, its index and the same list. This method does not notify, so callers must call
     * notifyDataSetChanged themselves. A null list leaves no listeners.
     */
    public void setSubscriptions(List<PushSubscription> subscriptions) {
        this.subscriptions = subscriptions;
        this.checkedListeners = new ArrayList<>();
        if (subscriptions != null) {
            for (int i = 0; i < subscriptions.size(); i++) {
                checkedListeners.add(CheckedChangeListener.create(this, i, subscriptions));
            }
        }
    }

    public void setItemsEnabled(boolean itemsEnabled) {
        this.itemsEnabled = itemsEnabled;
    }

    /**
     * Holds one row's views. A click anywhere on the row's root block toggles its checkbox.
     */
    public class SubscriptionViewHolder extends RecyclerView.ViewHolder {

        ViewGroup rootBlock;

        ImageView iconView;

        TextView nameView;

        TextView descriptionView;

        CheckBox enabledCheckBox;

        public SubscriptionViewHolder(View itemView) {
            super(itemView);

            bindViews(itemView);
        }

        private void bindViews(View itemView) {
            rootBlock = (ViewGroup) itemView.findViewById(R.id.root_block);
            iconView = (ImageView) itemView.findViewById(R.id.icon_iv);
            nameView = (TextView) itemView.findViewById(R.id.name_tv);
            descriptionView = (TextView) itemView.findViewById(R.id.description_tv);
            enabledCheckBox = (CheckBox) itemView.findViewById(R.id.enabled_cb);
            rootBlock.setOnClickListener(ItemClickListener.create(this));
        }

        /**
         * Does nothing when there is no change listener. getAdapterPosition returns -1 when the
         * row has no current adapter position, such as while the data is being reloaded. In that
         * case the whole list is rebound instead of toggling a stale row.
         */
        final void onItemClick() {
            if (listener != null) {
                int position = getAdapterPosition();
                if (position == -1) {
                    notifyDataSetChanged();
                } else {
                    // toggle flips the state, which fires the row's CheckedChangeListener just as
                    // a direct tap on the checkbox does.
                    enabledCheckBox.toggle();
                }
            }
        }
    }
}
