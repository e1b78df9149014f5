package com.ixdavel.android.app.ui.redeem;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.ixdavel.android.app.ui.internal.TextRowAdapter.RowHolder;
import com.ixdavel.android.core.model.Banner;
import com.ixdavel.android.core.model.GiftVendor;

import java.util.ArrayList;
import java.util.List;

/**
 * The gift vendors to redeem at, after the banner when there is one; taps go to the listener.
 */
public class RewardsAdapter extends RecyclerView.Adapter<RowHolder> {

    public interface Listener {
        void onGiftVendorClick(GiftVendor giftVendor, int position);

        void onBannerClick(Banner banner);
    }

    private final Listener listener;
    private final List<GiftVendor> giftVendors = new ArrayList<>();
    private Banner banner;

    public RewardsAdapter(Listener listener) {
        this.listener = listener;
    }

    public void set(List<GiftVendor> vendors, Banner banner) {
        giftVendors.clear();
        if (vendors != null) giftVendors.addAll(vendors);
        this.banner = banner;
    }

    public Banner getBanner() {
        return banner;
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(parent);
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        if (banner != null && position == 0) {
            holder.nameTv.setText(banner.customUrl);
            holder.itemView.setOnClickListener(v -> listener.onBannerClick(banner));
            return;
        }
        GiftVendor vendor = giftVendors.get(banner != null ? position - 1 : position);
        holder.nameTv.setText(vendor.name);
        holder.itemView.setOnClickListener(v -> listener.onGiftVendorClick(vendor, holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return giftVendors.size() + (banner != null ? 1 : 0);
    }
}
