package com.ixdavel.android.app.ui.history;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ca.barrenechea.widget.recyclerview.decoration.DoubleHeaderAdapter;

import com.elleno.fma.android.R;
import com.ixdavel.android.core.model.DeviceProfile;
import com.ixdavel.android.core.model.HistoryRecord;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The credit history, one row per record, under a header with the balance and a sub-header per
 * day; a tap on a record goes to the listener.
 */
public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.RecordHolder>
        implements DoubleHeaderAdapter<HistoryAdapter.HeaderHolder, HistoryAdapter.HeaderHolder> {

    public interface Listener {
        void onHistoryRecordClick(HistoryRecord historyRecord, int position);
    }

    private final Context context;
    private final Listener listener;
    private final List<HistoryRecord> records = new ArrayList<>();
    private DeviceProfile deviceProfile;

    public HistoryAdapter(Context context, Listener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setHistoryRecords(List<HistoryRecord> historyRecords, DeviceProfile deviceProfile) {
        records.clear();
        if (historyRecords != null) records.addAll(historyRecords);
        this.deviceProfile = deviceProfile;
    }

    @Override
    public RecordHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecordHolder(LayoutInflater.from(context).inflate(R.layout.item_history, parent, false));
    }

    @Override
    public void onBindViewHolder(RecordHolder holder, int position) {
        HistoryRecord record = records.get(position);
        holder.nameTv.setText(record.title);
        holder.amountTv.setText(String.valueOf(record.amount));
        holder.itemView.setOnClickListener(v -> listener.onHistoryRecordClick(record, holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    /** One header over the whole list. */
    @Override
    public long getHeaderId(int position) {
        return 0;
    }

    /** A sub-header per day. */
    @Override
    public long getSubHeaderId(int position) {
        Calendar day = Calendar.getInstance();
        day.setTime(records.get(position).occurredAt);
        return day.get(Calendar.YEAR) * 1000L + day.get(Calendar.DAY_OF_YEAR);
    }

    @Override
    public HeaderHolder onCreateHeaderHolder(ViewGroup parent) {
        return new HeaderHolder(LayoutInflater.from(context).inflate(R.layout.item_history_super_header, parent, false), R.id.balance_tv);
    }

    @Override
    public HeaderHolder onCreateSubHeaderHolder(ViewGroup parent) {
        return new HeaderHolder(LayoutInflater.from(context).inflate(R.layout.item_history_header, parent, false), R.id.date_tv);
    }

    @Override
    public void onBindHeaderHolder(HeaderHolder holder, int position) {
        holder.textTv.setText(deviceProfile != null ? String.valueOf(deviceProfile.creditCount) : "");
    }

    @Override
    public void onBindSubHeaderHolder(HeaderHolder holder, int position) {
        holder.textTv.setText(DateFormat.getDateInstance().format(records.get(position).occurredAt));
    }

    static class RecordHolder extends RecyclerView.ViewHolder {
        final TextView nameTv;
        final TextView amountTv;

        RecordHolder(View itemView) {
            super(itemView);
            nameTv = itemView.findViewById(R.id.name_tv);
            amountTv = itemView.findViewById(R.id.amount_tv);
        }
    }

    static class HeaderHolder extends RecyclerView.ViewHolder {
        final TextView textTv;

        HeaderHolder(View itemView, int textId) {
            super(itemView);
            textTv = itemView.findViewById(textId);
        }
    }
}
