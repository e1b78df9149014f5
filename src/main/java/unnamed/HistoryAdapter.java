/*
 * Feeds a RecyclerView with history rows and two header levels: one top header showing the credit
 * balance, and a date header above each run of records from the same calendar day. Sticky-header
 * callbacks from HeaderAdapter are routed to the inflate and bind helpers here, while plain row
 * creation and binding go to the record holder. setData supplies the records and the DeviceProfile
 * the top header reads; rows report clicks through RecordViewHolder.onRowClick to the
 * OnRecordClickListener given at construction.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixdavel.android.app.IxdavelApp;
import com.ixdavel.android.core.model.DeviceProfile;
import com.ixdavel.android.core.model.HistoryRecord;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import com.bumptech.glide.Glide;

public class HistoryAdapter extends RecyclerView.Adapter
                            implements HeaderAdapter {

    public interface OnRecordClickListener {
        void onRecordClick(HistoryRecord record, int position);
    }

    @Inject AnalyticsInitializer userService;

    LayoutInflater inflater;
    OnRecordClickListener listener;

    List<HistoryRecord> records;
    DeviceProfile deviceProfile;

    /**
     * Reused by every getItemHeaderId call, which resets its time first, so no state carries
     * between calls; it works in the default time zone.
     */
    Calendar calendar = Calendar.getInstance(Locale.US);

    public HistoryAdapter(Context context, OnRecordClickListener listener) {
        this.listener = listener;

        inflater = LayoutInflater.from(context);
        records = new ArrayList<>();

        // Injection fills userService, which RecordViewHolder.onRowClick reads on every click.
        IxdavelApp.getInstance()
            .getAppComponent()
            .inject(this);
    }

    @Override public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return inflateSuperHeader(parent);
    }

    @Override public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds only if the holder came from onCreateHeaderViewHolder.
        bindSuperHeader((SuperHeaderViewHolder) holder, position);
    }

    /**
     * Returns the per-day header holder, which onBindItemViewHolder later casts to
     * HeaderViewHolder.
     */
    @Override public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent) {
        return inflateHeader(parent);
    }

    @Override public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHeader((HeaderViewHolder) holder, position);
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindRecordViewHolder((RecordViewHolder) holder, position);
    }

    /**
     * viewType is ignored: every row uses item_history.
     */
    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createRecordViewHolder(parent, viewType);
    }

    public RecordViewHolder createRecordViewHolder(ViewGroup parent, int viewType) {
        return new RecordViewHolder(inflater.inflate(R.layout.item_history, parent, false));
    }

    public void bindRecordViewHolder(RecordViewHolder holder, int position) {
        HistoryRecord record = getRecord(position);

        holder.nameText.setText(record.title);
        holder.descriptionText.setText(record.subtitle);
        // Positive amounts get an explicit plus and negatives keep the minus from %d: 5 shows
        // "+5", -3 shows "-3", and 0 shows "0" in the negative color.
        holder.amountText.setText(String.format(Locale.US, "%s%d",
                record.amount > 0 ? "+" : "",
                record.amount));
        holder.amountText.setTextColor(ThemeUtils.getThemeAttrData(
                record.amount > 0 ? R.attr.clAmountTvText : R.attr.clAmountTvTextNegative));

        // A non-empty iconUrl is loaded by Glide; otherwise the icon is a theme drawable picked by
        // type, and any unmatched or null type falls back to icHistorySupportPayout.
        if (!TextUtils.isEmpty(record.iconUrl)) {
            Glide.with(holder.iconView.getContext())
                .load(record.iconUrl)
                .into(holder.iconView);
        } else {
            int iconRes = R.attr.icHistorySupportPayout;
            if ("share_aggregate".equals(record.type)) {
                iconRes = R.attr.icHistoryShareAggreGate;
            } else if ("daily_video_views_tv".equals(record.type)) {
                iconRes = R.attr.icHistoryVideoTv;
            } else if ("daily_video_views_trailer".equals(record.type)) {
                iconRes = R.attr.icHistoryVideoTrailer;
            } else if ("daily_video_views_watch_and_play".equals(record.type)) {
                iconRes = R.attr.icHistoryWatchAndPlay;
            }
            holder.iconView.setImageDrawable(ThemeUtils.getThemeAttrDrawable(iconRes));
        }

        // The last row of the list or of its day gets a 7dp bottom margin to set groups apart;
        // other rows are reset to 0 because recycled holders keep the margin from their previous
        // binding. The left test short-circuits, so position + 1 is never read past the end.
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) holder.rootBlock.getLayoutParams();
        if (position == getItemCount() - 1 ||
                getItemHeaderId(position) != getItemHeaderId(position + 1)) {
            lp.bottomMargin = (int) DimensionUtils.dpToPx(7F);
        } else {
            lp.bottomMargin = 0;
        }
    }

    @Override public int getItemCount() {
        return records.size();
    }

    /**
     * Every position returns 0, so all rows share the single top header.
     */
    @Override public long getHeaderId(int position) {
        return 0;
    }

    // records on the same calendar day share one header
    @Override public long getItemHeaderId(int position) {
        calendar.setTime(getRecord(position).occurredAt);
        // Year times 1000 plus day of year never collides, since day of year stays under 1000: day
        // 45 and day 46 of one year differ by 1, while day 365 of one year and day 1 of the next
        // differ by 636.
        return (calendar.get(Calendar.YEAR) * 1000) + calendar.get(Calendar.DAY_OF_YEAR);
    }

    public SuperHeaderViewHolder inflateSuperHeader(ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_history_super_header, parent, false);
        return new SuperHeaderViewHolder(view);
    }

    public HeaderViewHolder inflateHeader(ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_history_header, parent, false);
        return new HeaderViewHolder(view);
    }

    public void bindSuperHeader(SuperHeaderViewHolder holder, int position) {
        // Reads deviceProfile, so setData must have run before this header binds.
        holder.balanceText.setText("" + deviceProfile.creditCount);
    }

    public void bindHeader(HeaderViewHolder holder, int position) {
        // Hiding the divider at position 0 leaves no line above the first day.
        holder.divider.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        holder.dateText.setText(DateFormatter.formatDay(getRecord(position).occurredAt));
    }

    /**
     * Keeps the caller's list and profile by reference and does not notify the view, so rows
     * change only after a later notify call.
     */
    public void setData(List<HistoryRecord> records, DeviceProfile deviceProfile) {
        this.records = records;
        this.deviceProfile = deviceProfile;
    }

    public HistoryRecord getRecord(int position) {
        return records.get(position);
    }

    class RecordViewHolder extends RecyclerView.ViewHolder {

        ViewGroup rootBlock;

        ImageView iconView;
        TextView nameText;
        TextView descriptionText;
        TextView amountText;

        public RecordViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        private void bindViews(View itemView) {
            rootBlock = (ViewGroup) itemView.findViewById(R.id.root_block);
            iconView = (ImageView) itemView.findViewById(R.id.icon_iv);
            nameText = (TextView) itemView.findViewById(R.id.name_tv);
            descriptionText = (TextView) itemView.findViewById(R.id.description_tv);
            amountText = (TextView) itemView.findViewById(R.id.amount_tv);

            // Row clicks go through RecordRowClickListener to onRowClick below.
            rootBlock.setOnClickListener(RecordRowClickListener.create(this));
        }

        final void onRowClick() {
            // The click is logged even when no listener is set.
            userService.getClickAnalytics().onHistoryRecord();
            if (listener != null) {
                int position = getAdapterPosition();
                // NO_POSITION means the holder has no current adapter position, as during pending
                // updates; the whole list is redrawn instead of reporting a click.
                if (position == RecyclerView.NO_POSITION) {
                    notifyDataSetChanged();
                } else {
                    HistoryRecord record = getRecord(position);
                    // indexOf matches by equals, so with duplicate equal records the first match's
                    // index is passed, which can differ from position.
                    listener.onRecordClick(record, records.indexOf(record));
                }
            }
        }
    }

    class SuperHeaderViewHolder extends RecyclerView.ViewHolder {

        TextView balanceText;

        public SuperHeaderViewHolder(View itemView) {
            super(itemView);
            balanceText = (TextView) itemView.findViewById(R.id.balance_tv);
        }
    }

    class HeaderViewHolder extends RecyclerView.ViewHolder {

        View divider;
        TextView dateText;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            divider = itemView.findViewById(R.id.divider);
            dateText = (TextView) itemView.findViewById(R.id.date_tv);
        }
    }
}
