/*
 * Lists redeemed gifts for a RecyclerView with a single view type, one item_gift card per gift
 * showing background colour, name, USD price, redeem date and icon. setGifts replaces the whole
 * list, and the caller must then call notifyDataSetChanged. Taps on a card go through the inner
 * holder, which logs the tap and reports the gift and its index to the OnGiftClickListener given
 * at construction.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixdavel.android.app.IxdavelApp;
import com.ixdavel.android.app.core.utils.ColorUtils;
import com.ixdavel.android.app.core.utils.CurrencyUtils;
import com.ixdavel.android.core.model.RedeemedGift;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import com.bumptech.glide.Glide;

public class GiftsAdapter extends RecyclerView.Adapter {
    @Inject
    AnalyticsInitializer appServices;

    /**
     * Starts empty and must never become null, because getItemCount calls size() on it.
     */
    List<RedeemedGift> gifts;
    /**
     * Locale.US keeps month names in English whatever the device locale is.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("d MMMM yyyy", Locale.US);

    /**
     * May be null; taps are then still logged, but nothing is reported.
     */
    OnGiftClickListener listener;

    public GiftsAdapter(OnGiftClickListener listener) {
        this.listener = listener;
        this.gifts = new ArrayList<>();

        // Injection happens in the constructor, so appServices is set before any holder can
        // receive a tap.
        IxdavelApp.getInstance().getAppComponent().inject(this);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored because this adapter has only one kind of item.
        GiftViewHolder holder = createGiftViewHolder(parent, viewType);

        return holder;
    }

    public GiftViewHolder createGiftViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_gift, parent, false);

        GiftViewHolder holder = new GiftViewHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createGiftViewHolder is the only place holders are created.
        bindGiftViewHolder((GiftViewHolder) holder, position);
    }

    public void bindGiftViewHolder(GiftViewHolder holder, int position) {
        RedeemedGift gift = getGift(position);

        holder.rootBlock.setBackgroundColor(ColorUtils.extractGiftBackgroundColor(gift.backgroundColor));
        holder.nameView.setText(gift.name);
        holder.valueView.setText(CurrencyUtils.format(gift.usdPrice));
        // redeemDate is formatted with the shared dateFormat above.
        holder.dateView.setText(dateFormat.format(gift.redeemDate));
        Glide.with(holder.iconView.getContext())
                .load(gift.iconUrl)
                .into(holder.iconView);
    }

    @Override
    public int getItemCount() {
        return gifts.size();
    }

    public RedeemedGift getGift(int position) {
        return gifts.get(position);
    }

    public void setGifts(List<RedeemedGift> gifts) {
        // The list passed in is stored as is and not copied, so later changes to it show up here
        // after the next notify.
        this.gifts = gifts;
    }

    /**
     * An inner (non-static) class, so each holder can reach the adapter's appServices, listener
     * and gifts.
     */
    public class GiftViewHolder extends RecyclerView.ViewHolder {
        ViewGroup rootBlock;
        ImageView iconView;
        TextView nameView;
        TextView valueView;
        TextView dateView;

        public GiftViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        private void bindViews(View view) {
            rootBlock = (ViewGroup) view.findViewById(R.id.root_block);
            iconView = (ImageView) view.findViewById(R.id.icon_iv);
            nameView = (TextView) view.findViewById(R.id.name_tv);
            valueView = (TextView) view.findViewById(R.id.value_tv);
            dateView = (TextView) view.findViewById(R.id.date_tv);
            // Only the root block takes taps, not the whole item view.
            rootBlock.setOnClickListener(v -> onItemClicked());
        }

        final void onItemClicked() {
            appServices.getClickAnalytics().onGiftItem();

            if (listener != null) {
                int position = getAdapterPosition();
                // NO_POSITION means the holder is no longer tied to a data position, for example
                // during a pending update. Instead of reporting, the whole list is refreshed.
                if (position == RecyclerView.NO_POSITION) {
                    notifyDataSetChanged();
                } else {
                    RedeemedGift gift = getGift(position);
                    // indexOf returns the first gift that is equal by equals, not necessarily
                    // position. For example, with gifts [A, B, C] where C.equals(A), tapping
                    // position 2 reports index 0.
                    listener.onGiftClick(gift, gifts.indexOf(gift));
                }
            }
        }
    }

    public interface OnGiftClickListener {
        void onGiftClick(RedeemedGift gift, int position);
    }
}
