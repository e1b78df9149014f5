/*
 * Backs a RecyclerView list of referral rows in one of two modes, picked by setStatistics: weekly
 * payout records for a super sharer, or single activity records otherwise. The isSuperSharer flag
 * decides which list getItemCount, getItem, the item binder and the header binder read, so they
 * always agree on the list. The header methods from ItemAdapterContract (createViewHolder,
 * bindHeaderViewHolder, getHeaderId) are used through StickyHeaderDecoration2, which
 * ReferralsFragment builds around this adapter: neighbouring rows with the same header id share
 * one header. setStatistics does not notify the list, so the caller must call notifyDataSetChanged
 * afterwards.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixdavel.android.app.IxdavelApp;
import com.ixdavel.android.core.model.ActivityRecord;
import com.ixdavel.android.core.model.ShareStatistics;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class ReferralsAdapter extends RecyclerView.Adapter implements ItemAdapterContract {

    LayoutInflater inflater;
    List<ActivityRecord> activities;
    List<ShareStatistics.WeeklyRecord> weeklyRecords;
    /**
     * Shared by every getHeaderId call and reset with setTime each time, so no Calendar is
     * allocated per row.
     */
    Calendar calendar = Calendar.getInstance(Locale.US);
    /**
     * False until setStatistics runs, so a new adapter reads the empty activities list.
     */
    boolean isSuperSharer;

    /**
     * Both lists start empty, so getItemCount is 0 until statistics arrive.
     */
    public ReferralsAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.activities = new ArrayList<>();
        this.weeklyRecords = new ArrayList<>();

    }

    /**
     * Header holders come from inflateHeader; item holders come from onCreateViewHolder below.
     */
    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        return inflateHeader(parent);
    }

    @Override
    public void bindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHeader((HeaderViewHolder)holder, position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItemViewHolder((ItemViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    /**
     * create a new view for each item referenced by the adapter
     */
    public ItemViewHolder createItemViewHolder (ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_regular_referrals, parent, false);
        return new ItemViewHolder(view);
    }

    /**
     * replace the contents of a view
     */
    public void bindItemViewHolder(ItemViewHolder holder, int position) {
        // Strings are read from the application's resources, not from the holder's view context.
        Resources resources = IxdavelApp.getInstance().getResources();

        // Super sharer row: the amount shows creditsPayout, and the count passed to the format
        // string is iosPayout + androidPayout, for example 2 + 3 gives 5.
        if (isSuperSharer) {
            ShareStatistics.WeeklyRecord record = (ShareStatistics.WeeklyRecord) getItem(position);

            holder.amountText.setVisibility(View.VISIBLE);
            holder.pendingIcon.setVisibility(View.GONE);
            holder.amountText.setText("+" + record.creditsPayout);
            String text = resources.getString(R.string._d_referrals,
                    record.iosPayout +
                    record.androidPayout);
            holder.nameText.setText(text);
        } else {
            ActivityRecord record = (ActivityRecord) getItem(position);
            // Capitalizes the first letter, so "android" becomes "Android"; platform must hold at
            // least one character or substring(0, 1) throws.
            String platform = record.platform.substring(0, 1).toUpperCase() + record.platform.substring(1);
            holder.nameText.setText(
                    resources.getString(R.string.platform_friend_share_code,
                            platform, record.shareeShareToken));
            // A missing referralDate marks a pending referral. Both branches set both visibilities
            // because recycled holders keep the state of their last row.
            if (record.referralDate == null) {
                holder.amountText.setVisibility(View.GONE);
                holder.pendingIcon.setVisibility(View.VISIBLE);
            } else {
                holder.amountText.setVisibility(View.VISIBLE);
                holder.pendingIcon.setVisibility(View.GONE);
                holder.amountText.setText("+" + record.payoutCredits);
            }
        }
    }

    @Override
    public int getItemCount() {
        return isSuperSharer ? weeklyRecords.size() : activities.size();
    }

    @Override
    public long getHeaderId(int position) {
        if (isSuperSharer) {
            // Each weekly row gets its own id, so each week is shown under its own header.
            return position;
        }
        else {
            // activities are grouped by the day they were referred
            ActivityRecord record = (ActivityRecord) getItem(position);
            if (record.referralDate == null) {
                // pending referrals have no date yet and share one header
                return 0;
            }
            calendar.setTime(record.referralDate);
            // The id is year * 1000 + day of year (1..366), e.g. day 45 of year Y gives Y*1000 +
            // 45. Rows from the same day share an id and different days never collide.
            // Pending rows with no referralDate get id 0, which no real day produces.
            return calendar.get(Calendar.YEAR) * 1000 + calendar.get(Calendar.DAY_OF_YEAR);
        }
    }

    public HeaderViewHolder inflateHeader(ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_regular_referrals_header, parent, false);
        return new HeaderViewHolder(view);
    }

    public void bindHeader(HeaderViewHolder holder, int position) {
        // The top header has no divider; every later header shows one.
        holder.divider.setVisibility(position == 0 ? View.GONE : View.VISIBLE);

        if (isSuperSharer) {
            // The header text is the formatted start of that row's week.
            String dateText = DateFormatter.formatWeek(((ShareStatistics.WeeklyRecord) getItem(position)).start);
            holder.dateText.setText(dateText);
        } else {
            ActivityRecord record = (ActivityRecord) getItem(position);
            // Pending rows share header id 0 and show an empty date.
            holder.dateText.setText(record.referralDate != null ? DateFormatter.formatDay(record.referralDate) : "");
        }
    }

    /**
     * Replaces only the list for the new mode; the list of the other mode keeps its old contents
     * but is not read while the flag points away from it.
     */
    public void setStatistics(ShareStatistics statistics) {
        isSuperSharer = statistics.isSuperSharer;
        if (statistics.isSuperSharer) {
            weeklyRecords = statistics.superSharer().weekly();
        } else {
            activities = statistics.regularSharer().activities();
        }
    }

    /**
     * Returns Object, so callers cast by isSuperSharer; a cast that does not match the current
     * mode throws ClassCastException.
     */
    public Object getItem(int position) {
        return isSuperSharer ? weeklyRecords.get(position) : activities.get(position);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        TextView nameText;
        TextView amountText;
        ImageView pendingIcon;
        ViewGroup rootBlock;

        public ItemViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        private void bindViews(View itemView) {
            nameText = (TextView) itemView.findViewById(R.id.name_tv);
            amountText = (TextView) itemView.findViewById(R.id.amount_tv);
            pendingIcon = (ImageView) itemView.findViewById(R.id.pending_iv);
            rootBlock = (ViewGroup) itemView.findViewById(R.id.root_block);
            // The click listener gets this holder, so a click can read the holder's adapter
            // position.
            rootBlock.setOnClickListener(ReferralItemClickListener.create(this));
        }

        /**
         * getAdapterPosition returns NO_POSITION once the holder has been unbound from its row.
         */
        final void notifyIfDetached() {
            int adapterPosition = getAdapterPosition();
            // the holder is no longer bound to an item, so the list is refreshed
            if (adapterPosition == RecyclerView.NO_POSITION) {
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Holds the date text and the divider for one sticky header.
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder {
        TextView dateText;
        View divider;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        private void bindViews(View itemView) {
            divider = itemView.findViewById(R.id.divider);
            dateText = (TextView) itemView.findViewById(R.id.date_tv);
        }
    }

}
