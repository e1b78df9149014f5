/*
 * Feeds a list of gift denominations into a list view with two row types, choosing for each row
 * between an affordable layout and a not-affordable layout by comparing its price with the device
 * profile's credit count. set supplies both the list and the profile, and it must run before the
 * list view queries the adapter, because getCount, getItem and getItemViewType read them directly.
 * getView inflates a layout only when no recycled view is given and stores the matching holder in
 * the view's tag. On every call it fills the price, cost and divider visibility.
 */
package com.ixdavel.android.app.ui.redeem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixdavel.android.app.core.utils.CurrencyUtils;
import com.ixdavel.android.core.R;
import com.ixdavel.android.core.model.DeviceProfile;
import com.ixdavel.android.core.model.GiftDenomination;

import java.util.List;
import java.util.Locale;

public class RewardsGroupDialogAdapter extends BaseAdapter {

    /**
     * These are the row type codes returned by getItemViewType; the list view requires them to
     * stay within 0..TYPE_COUNT-1.
     */
    public static final int ACTIVE_TYPE = 0;
    public static final int NOT_ACTIVE_TYPE = 1;
    public static final int TYPE_COUNT = 2;

    List<GiftDenomination> giftDenominations;
    DeviceProfile profile;

    @Override
    public int getCount() {
        return giftDenominations.size();
    }

    @Override
    public Object getItem(int position) {
        return giftDenominations.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id names a slot rather than a particular
        // denomination.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GiftDenomination giftDenomination = (GiftDenomination) getItem(position);
        // isLast drives the dividers: every row but the last shows the short divider, and the last
        // row shows the long one instead.
        boolean isLast = position == getCount() - 1;
        switch (getItemViewType(position)) {
            case ACTIVE_TYPE:
                ActiveViewHolder activeViewHolder;
                if (convertView == null) {
                    convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reward_dialog_active, null, false);
                    activeViewHolder = new ActiveViewHolder(convertView);
                    convertView.setTag(activeViewHolder);
                } else {
                    // A recycled view reaches this branch only for the same row type, because
                    // getViewTypeCount reports two types, so the tag holds an ActiveViewHolder.
                    activeViewHolder = (ActiveViewHolder) convertView.getTag();
                }
                activeViewHolder.valueTv.setText(CurrencyUtils.format(giftDenomination.usdPrice));
                activeViewHolder.costTv.setText(String.format(Locale.US, "%d credits", giftDenomination.creditsPrice));
                activeViewHolder.dividerV.setVisibility(isLast ? View.GONE : View.VISIBLE);
                activeViewHolder.dividerLongV.setVisibility(isLast ? View.VISIBLE : View.GONE);
                break;
            case NOT_ACTIVE_TYPE:
                NotActiveViewHolder notActiveViewHolder;
                if (convertView == null) {
                    convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reward_dialog_not_active, null, false);
                    notActiveViewHolder = new NotActiveViewHolder(convertView);
                    convertView.setTag(notActiveViewHolder);
                } else {
                    notActiveViewHolder = (NotActiveViewHolder) convertView.getTag();
                }
                notActiveViewHolder.valueTv.setText(CurrencyUtils.format(giftDenomination.usdPrice));
                notActiveViewHolder.costTv.setText(String.format(Locale.US, "%d credits", giftDenomination.creditsPrice));
                // The shortfall is the price minus the current credits. For a price of 700 and 500
                // credits this reads "200 more credits to go". It is positive because this type is
                // chosen only when credits fall below the price.
                notActiveViewHolder.moreTv.setText(String.format(Locale.US, "%d more credits to go",
                        giftDenomination.creditsPrice - profile.creditCount));
                notActiveViewHolder.dividerV.setVisibility(isLast ? View.GONE : View.VISIBLE);
                notActiveViewHolder.dividerLongV.setVisibility(isLast ? View.VISIBLE : View.GONE);
                break;
        }
        return convertView;
    }

    @Override
    public int getViewTypeCount() {
        return TYPE_COUNT;
    }

    @Override
    public int getItemViewType(int position) {
        // Credits equal to the price count as affordable. With 500 credits, a 500-credit
        // denomination gives delta 0 and the active type, while a 700-credit one gives -200 and
        // the not-active type.
        long delta = profile.creditCount - ((GiftDenomination) getItem(position)).creditsPrice;
        return delta >= 0 ? ACTIVE_TYPE : NOT_ACTIVE_TYPE;
    }

    public void set(List<GiftDenomination> giftDenominations, DeviceProfile profile) {
        this.giftDenominations = giftDenominations;
        this.profile = profile;
    }

    /**
     * Holds the active row's views so that a recycled row skips the id lookups; ButterKnife.bind
     * fills the annotated fields from the given view.
     */
    static class ActiveViewHolder {

        @BindView(com.elleno.fma.android.R.id.value_tv)
        TextView valueTv;
        @BindView(com.elleno.fma.android.R.id.reward_cost_tv)
        TextView costTv;
        @BindView(com.elleno.fma.android.R.id.divider_v)
        View dividerV;
        @BindView(com.elleno.fma.android.R.id.divider_long_v)
        View dividerLongV;

        public ActiveViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Same as ActiveViewHolder, plus moreTv for the shortfall text, which only rows the user
     * cannot yet afford show.
     */
    static class NotActiveViewHolder {

        @BindView(com.elleno.fma.android.R.id.value_tv)
        TextView valueTv;
        @BindView(com.elleno.fma.android.R.id.reward_cost_tv)
        TextView costTv;
        @BindView(com.elleno.fma.android.R.id.reward_more_tv)
        TextView moreTv;
        @BindView(com.elleno.fma.android.R.id.divider_v)
        View dividerV;
        @BindView(com.elleno.fma.android.R.id.divider_long_v)
        View dividerLongV;

        public NotActiveViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

}
