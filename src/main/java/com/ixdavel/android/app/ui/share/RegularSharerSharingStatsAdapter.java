package com.ixdavel.android.app.ui.share;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elleno.fma.android.R;
import com.ixdavel.android.app.ui.internal.TextRowAdapter.RowHolder;
import com.ixdavel.android.core.model.ActivityRecord;
import com.ixdavel.android.core.model.ShareStatistics;

import java.util.ArrayList;
import java.util.List;

/**
 * A regular sharer's activity: a first row for the list's head, then one row per referral; a tap
 * on a referral goes to the listener. The header above the list is bound through bindHeader.
 */
public class RegularSharerSharingStatsAdapter extends RecyclerView.Adapter<RowHolder> {

    public interface Listener {
        void onActivityRecordClick(ActivityRecord activityRecord, int position);
    }

    /** The counters above the list: shares paid out and the credits they earned. */
    public static class HeaderViewHolder {
        final TextView sharesCounterTv;
        final TextView balanceTv;

        public HeaderViewHolder(View view) {
            sharesCounterTv = view.findViewById(R.id.shares_counter_tv);
            balanceTv = view.findViewById(R.id.balance_tv);
        }
    }

    private final Listener listener;
    private final List<ActivityRecord> activities = new ArrayList<>();

    public RegularSharerSharingStatsAdapter(Listener listener) {
        this.listener = listener;
    }

    public void setShareStatistics(ShareStatistics shareStatistics) {
        activities.clear();
        if (shareStatistics != null && shareStatistics.regularSharer() != null
                && shareStatistics.regularSharer().activities() != null) {
            activities.addAll(shareStatistics.regularSharer().activities());
        }
    }

    public void bindHeader(HeaderViewHolder holder, ShareStatistics shareStatistics) {
        ShareStatistics.RegularSharer sharer = shareStatistics.regularSharer();
        if (sharer == null) return;
        holder.sharesCounterTv.setText(String.valueOf(sharer.payoutCount()));
        holder.balanceTv.setText(String.valueOf(sharer.totalCredits()));
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(parent);
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        if (position == 0) {
            holder.nameTv.setText(R.string.sharing_stats);
            holder.itemView.setOnClickListener(null);
            return;
        }
        ActivityRecord record = activities.get(position - 1);
        holder.nameTv.setText(record.platform);
        holder.itemView.setOnClickListener(v -> listener.onActivityRecordClick(record, holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return activities.size() + 1;
    }
}
