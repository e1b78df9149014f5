/*
 * Lists weekly sharing records between a fixed header row and a fixed footer row. getItemViewType
 * maps positions: 0 is the header, the last is the footer, and each position in between reads
 * records[position - 1]. Only record rows are bound with data; header and footer layouts are shown
 * as inflated. setRecords swaps the list without notifying, so the caller must refresh the
 * adapter.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixdavel.android.core.model.ShareStatistics;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class WeeklySharingStatsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int VIEW_TYPE_HEADER = 12;
    private static final int VIEW_TYPE_RECORD = 440;
    private static final int VIEW_TYPE_FOOTER = 539;

    List<ShareStatistics.WeeklyRecord> records = new ArrayList<>();
    /**
     * Formats a record's start as the month abbreviation, the literal word Week and the week of
     * the month, e.g. "Mar Week 2"; the US locale keeps the month names in English.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("MMM 'Week' W", Locale.US);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_HEADER:
                View viewHeader = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_weekly_sharing_stats_header, parent, false);
                return new HeaderViewHolder(viewHeader);
            case VIEW_TYPE_RECORD:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_weekly_sharing_stats,
                        parent, false);
                return new RecordViewHolder(view);
            // Any type other than header or record gets the footer layout.
            default:
                View viewFooter = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_weekly_sharing_stats_footer, parent, false);
                return new FooterViewHolder(viewFooter);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Header and footer holders need no binding, so only the record case does work.
        switch (getItemViewType(position)) {
            case VIEW_TYPE_RECORD:
                ShareStatistics.WeeklyRecord record = getRecord(position);
                RecordViewHolder recordViewHolder = (RecordViewHolder) holder;
                recordViewHolder.dateTv.setText(dateFormat.format(record.start));
                recordViewHolder.androidShareTv.setText("" + record.androidPayout);
                recordViewHolder.iosShareTv.setText("" + record.iosPayout);
                recordViewHolder.totalShareTv.setText("" + (record.androidPayout + record.iosPayout));
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The header check comes first; since the count is never below 2, position 0 and the last
        // position are always different rows.
        if (position == 0) {
            return VIEW_TYPE_HEADER;
        }
        if (position == getItemCount() - 1) {
            return VIEW_TYPE_FOOTER;
        }
        return VIEW_TYPE_RECORD;
    }

    @Override
    public int getItemCount() {
        // Two extra rows for header and footer: 3 records give 5 items, with positions 1 to 3
        // showing records 0 to 2; an empty list still shows header and footer.
        return records.size() + 2;
    }

    public ShareStatistics.WeeklyRecord getRecord(int position) {
        // Shifts past the header row; position must lie between 1 and records.size().
        return records.get(position - 1);
    }

    public void setRecords(List<ShareStatistics.WeeklyRecord> records) {
        // Stores the list reference as given; a null list would make getItemCount throw.
        this.records = records;
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {

        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class FooterViewHolder extends RecyclerView.ViewHolder {

        public FooterViewHolder(View itemView) {
            super(itemView);

        }
    }

    public class RecordViewHolder extends RecyclerView.ViewHolder {
        TextView dateTv;
        TextView androidShareTv;
        TextView iosShareTv;
        TextView totalShareTv;

        public RecordViewHolder(View view) {
            super(view);
            findViews(view);
        }

        /**
         * Looks up the four text views once per holder so that binding only sets their text.
         */
        private void findViews(View view) {
            dateTv = (TextView) view.findViewById(R.id.date_tv);
            androidShareTv = (TextView) view.findViewById(R.id.android_share_tv);
            iosShareTv = (TextView) view.findViewById(R.id.ios_share_tv);
            totalShareTv = (TextView) view.findViewById(R.id.total_share_tv);
        }
    }
}
