/*
 * Backs a ListView of gift denominations, splitting the rows into two kinds by whether the device
 * profile's credit balance covers each price. Affordable rows show the value and the credit price;
 * the other rows also show how many more credits are needed. setData must run before the list asks
 * for rows, because every lookup reads the stored list and profile. The last row swaps its short
 * divider for a long one.
 */
package unnamed;

import com.ixdavel.android.app.core.utils.CurrencyUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixdavel.android.app.IxdavelApp;
import com.ixdavel.android.core.model.DeviceProfile;
import com.ixdavel.android.core.model.GiftDenomination;

import java.util.List;
import java.util.Locale;

public class RewardDialogAdapter extends BaseAdapter {

    List<GiftDenomination> denominations;
    DeviceProfile deviceProfile;

    @Override public int getCount() {
        return denominations.size();
    }

    @Override public Object getItem(int position) {
        return denominations.get(position);
    }

    @Override public long getItemId(int position) {
        // Positions double as ids, so an id does not stay with its item when the list changes.
        return position;
    }

    @Override public int getViewTypeCount() {
        // Must match the two values getItemViewType returns, so that ListView hands a convertView
        // back only to rows of the same type and the getTag casts below match.
        return 2;
    }

    @Override public int getItemViewType(int position) {
        GiftDenomination model = (GiftDenomination) getItem(position);
        // Type 0 means affordable, an exact match included: with 500 credits, a price of 500 gives
        // 0 and a price of 750 gives 1.
        return (deviceProfile.creditCount - model.creditsPrice) >= 0 ? 0 : 1;
    }

    @Override public View getView(int position, View convertView, ViewGroup parent) {
        GiftDenomination model = (GiftDenomination) getItem(position);
        // Both divider visibilities are set on every row, because a recycled view may have been
        // the last row before.
        boolean isLast = position == (getCount() - 1);
        switch (getItemViewType(position)) {
            case 0: {

                ActiveViewHolder holder;
                // A null convertView means there is no row to reuse; the holder is kept in the
                // view's tag so later reuse skips the findViewById calls.
                if (convertView == null) {
                    convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reward_dialog_active, null, false);
                    holder = new ActiveViewHolder(convertView);
                    convertView.setTag(holder);
                } else {
                    holder = (ActiveViewHolder) convertView.getTag();
                }

                holder.valueText.setText(CurrencyUtils.format(model.usdPrice));
                holder.rewardCostText.setText(String.format(Locale.US, "%d " + IxdavelApp.getInstance().getString(R.string.credits), model.creditsPrice));
                holder.dividerView.setVisibility(isLast ? View.GONE : View.VISIBLE);
                holder.longDividerView.setVisibility(isLast ? View.VISIBLE : View.GONE);
                break;
            }
            case 1: {

                InactiveViewHolder holder;
                if (convertView == null) {
                    convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reward_dialog_not_active, null, false);
                    holder = new InactiveViewHolder(convertView);
                    convertView.setTag(holder);
                } else {
                    holder = (InactiveViewHolder) convertView.getTag();
                }

                holder.valueText.setText(CurrencyUtils.format(model.usdPrice));
                holder.rewardCostText.setText(String.format(Locale.US, "%d " + IxdavelApp.getInstance().getString(R.string.credits), model.creditsPrice));
                // Type 1 means the price exceeds the balance, so this amount is positive: a price
                // of 750 with 500 credits shows 250.
                holder.moreCreditsText.setText(String.format(Locale.US, IxdavelApp.getInstance().getString(R.string.more_credits_to_go), model.creditsPrice - deviceProfile.creditCount));
                holder.dividerView.setVisibility(isLast ? View.GONE : View.VISIBLE);
                holder.longDividerView.setVisibility(isLast ? View.VISIBLE : View.GONE);
                break;
            }
        }

        return convertView;
    }

    public void setData(List<GiftDenomination> data, DeviceProfile deviceProfile) {
        // No change notification is sent here; the caller must notify the adapter after replacing
        // the data.
        this.denominations = data;
        this.deviceProfile = deviceProfile;
    }

    /**
     * Caches the views of an affordable row.
     */
    static class ActiveViewHolder {

        TextView valueText;
        TextView rewardCostText;
        View dividerView;
        View longDividerView;

        public ActiveViewHolder(View itemView) {
            bindViews(itemView);
        }

        private void bindViews(View view) {
            valueText = (TextView) view.findViewById(R.id.value_tv);
            rewardCostText = (TextView) view.findViewById(R.id.reward_cost_tv);
            dividerView = view.findViewById(R.id.divider_v);
            longDividerView = view.findViewById(R.id.divider_long_v);
        }
    }

    /**
     * Holds the same views as the active holder, plus the text for the credits still needed.
     */
    static class InactiveViewHolder {

        TextView valueText;
        TextView rewardCostText;
        TextView moreCreditsText;
        View dividerView;
        View longDividerView;

        public InactiveViewHolder(View itemView) {
            bindViews(itemView);
        }

        private void bindViews(View view) {
            valueText = (TextView) view.findViewById(R.id.value_tv);
            rewardCostText = (TextView) view.findViewById(R.id.reward_cost_tv);
            moreCreditsText = (TextView) view.findViewById(R.id.reward_more_tv);
            dividerView = view.findViewById(R.id.divider_v);
            longDividerView = view.findViewById(R.id.divider_long_v);
        }
    }
}
