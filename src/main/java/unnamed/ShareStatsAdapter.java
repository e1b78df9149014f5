/*
 * RecyclerView adapter for a regular sharer's activity records, with a summary header as row 0.
 * getItemCount is the number of activities plus one once statistics are set, or 0 before that;
 * getItemViewType maps position 0 to the header, and getActivityRecord shifts the other positions
 * down by one. bindHeader works out the share count, the paid credits and whether any record is
 * pending; the fragment also calls it for its own header holder. A record click goes through
 * handleClick, which logs analytics and passes the record to the OnRecordClickListener. The
 * constructor injects shareManager from the app component.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixdavel.android.app.IxdavelApp;
import com.ixdavel.android.core.model.ActivityRecord;
import com.ixdavel.android.core.model.ShareStatistics;

import java.text.SimpleDateFormat;
import java.util.Locale;

import javax.inject.Inject;

public class ShareStatsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_HEADER = 1;
    private static final int TYPE_RECORD = 2;

    /**
     * Null until setStatistics, which keeps getItemCount at 0 so nothing is bound before data
     * exists.
     */
    ShareStatistics statistics;
    OnRecordClickListener listener;

    /**
     * Day, full month name and year in English month names because of Locale.US; the pattern ends
     * with a space that also ends the output.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("d MMMM yyyy ", Locale.US);

    @Inject AnalyticsInitializer shareManager;

    public ShareStatsAdapter(OnRecordClickListener listener) {
        this.listener = listener;
        // Injection runs in the constructor, so shareManager is set before any holder can be
        // clicked.
        IxdavelApp.getInstance().getAppComponent().inject(this);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A view type other than the two constants leaves both values null.
        View header = null;
        RecyclerView.ViewHolder holder = null;

        switch (viewType) {
            case TYPE_HEADER:
                header = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_share_header, parent, false);
                holder = new ShareHeaderViewHolder(header);
                break;
            case TYPE_RECORD:
                header = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_share_record, parent, false);
                holder = new ShareRecordViewHolder(header);
                break;
        }

        return holder;
    }
    
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        switch (viewType) {
            case TYPE_HEADER:
                ShareHeaderViewHolder headerHolder = (ShareHeaderViewHolder) holder;
                bindHeader(headerHolder, this.statistics);
                // The share title is shown for the header inside the list.
                headerHolder.shareTitleText.setVisibility(View.VISIBLE);
                break;

            case TYPE_RECORD:
                ActivityRecord record = getActivityRecord(position);

                ShareRecordViewHolder recordViewHolder = (ShareRecordViewHolder) holder;
                // "android" becomes "Android"; platform needs at least one character or substring
                // throws.
                String platform = record.platform.substring(0, 1).toUpperCase() + record.platform.substring(1);
                recordViewHolder.nameText.setText(
                        IxdavelApp.getInstance().getResources().
                         getString(R.string.platform_friend_share_code,
                                platform, record.shareeShareToken));
                // Pending records hide the amount, show the pending icon and dim the platform icon
                // to 40% opacity; both branches set every field because holders are recycled.
                if (record.referralDate == null) {
                    recordViewHolder.amountText.setVisibility(View.GONE);
                    recordViewHolder.pendingIcon.setVisibility(View.VISIBLE);
                    recordViewHolder.iconView.setAlpha(0.4f);
                } else {
                    recordViewHolder.amountText.setVisibility(View.VISIBLE);
                    recordViewHolder.pendingIcon.setVisibility(View.GONE);
                    recordViewHolder.amountText.setText("+" + record.payoutCredits);
                    recordViewHolder.iconView.setAlpha(1f);
                }
                // Pending records have no referral date yet.
                recordViewHolder.dateText.setText(record.referralDate != null ? dateFormat.format(record.referralDate) : "");
                // For "android" or "ios" the attribute is icAndroidShareReferer; any other
                // platform passes 0 to ThemeUtils.getThemeAttrDrawable.
                int iconRes = 0;
                if ("android".equals(record.platform)) {
                    iconRes = R.attr.icAndroidShareReferer;
                }
                else if ("ios".equals(record.platform)) {
                    iconRes = R.attr.icAndroidShareReferer;
                }
                Drawable iconResDrawable = ThemeUtils.getThemeAttrDrawable(iconRes);
                recordViewHolder.iconView.setImageDrawable(iconResDrawable);
                break;

        }
    }

    /**
     * Reads the stored statistics field, not stats. Credits sum payoutCredits over records that
     * are not pending: records of 10 paid, 5 pending and 20 paid give 30.
     */
    public void bindHeader(ShareHeaderViewHolder holder, ShareStatistics stats) {
        holder.sharesCounterText.setText("" + statistics.regularSharer().payoutCount());
        int credits = 0;
        for (ActivityRecord record : statistics.regularSharer().activities()) {
            if (!record.isPending())
                credits += record.payoutCredits;
        }
        holder.balanceText.setText("" + credits);
        // Reset to GONE first so a reused holder does not keep an old pending notice; the loop
        // stops at the first pending record.
        holder.pendingExplanationText.setVisibility(View.GONE);
        for (ActivityRecord record : statistics.regularSharer().activities()) {
            if (record.isPending()) {
                holder.pendingExplanationText.setVisibility(View.VISIBLE);
                break;
            }
        }
    }

    @Override
    public int getItemCount() {
        // Three activities give four rows; no activities give 1, which the fragment treats as
        // empty.
        return statistics != null ? statistics.regularSharer().activities().size() + 1 : 0;
    }

    public ActivityRecord getActivityRecord(int position) {
        // Position 0 is the header, so position 1 maps to index 0; calling this with 0 would ask
        // for index -1.
        return statistics.regularSharer().activities().get(position - 1);
    }

    public void setStatistics(ShareStatistics statistics) {
        this.statistics = statistics;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_HEADER;
        }
        else {
            return TYPE_RECORD;
        }
    }

    public class ShareRecordViewHolder extends RecyclerView.ViewHolder {

        ImageView iconView;
        TextView nameText;
        TextView dateText;
        TextView amountText;
        ImageView pendingIcon;
        ViewGroup rootBlock;

        public ShareRecordViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        private void bindViews(View itemView) {
            iconView = (ImageView) itemView.findViewById(R.id.icon_iv);
            nameText = (TextView) itemView.findViewById(R.id.name_tv);
            dateText = (TextView) itemView.findViewById(R.id.date_tv);
            amountText = (TextView) itemView.findViewById(R.id.amount_tv);
            pendingIcon = (ImageView) itemView.findViewById(R.id.pending_iv);
            rootBlock = (ViewGroup) itemView.findViewById(R.id.root_block);
            rootBlock.setOnClickListener(ShareRecordClickListener.create(this));
        }

        final void handleClick() {
            // The click is logged even when no listener is set.
            shareManager.getClickAnalytics().onShareRecordRegularSharer();

            if (listener != null) {
                int adapterPosition = getAdapterPosition();
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    // the holder is no longer bound to an item, so the list is refreshed
                    notifyDataSetChanged();
                }
                else {
                    ActivityRecord record = getActivityRecord(adapterPosition);
                    // indexOf returns the first equal element, so the index passed equals
                    // adapterPosition - 1 unless an equal record comes earlier in the list.
                    listener.onRecordClicked(record, statistics.regularSharer().activities().indexOf(record));
                }
            }
        }
    }

    /**
     * Static, so the fragment can build one over its own layout without an adapter instance.
     */
    public static class ShareHeaderViewHolder extends RecyclerView.ViewHolder {

        TextView sharesCounterText;
        TextView balanceText;
        TextView pendingExplanationText;
        TextView shareTitleText;

        public ShareHeaderViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        private void bindViews(View itemView) {
            sharesCounterText = (TextView) itemView.findViewById(R.id.shares_counter_tv);
            balanceText = (TextView) itemView.findViewById(R.id.balance_tv);
            pendingExplanationText = (TextView) itemView.findViewById(R.id.pending_explanation_tv);
            shareTitleText = (TextView) itemView.findViewById(R.id.share_title_tv);
        }
    }

    /**
     * Gets the clicked record and its index in the activities list.
     */
    public interface OnRecordClickListener {
        void onRecordClicked(ActivityRecord record, int position);
    }
}
