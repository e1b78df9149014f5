package com.ixdavel.android.app.ui.preroll;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elleno.fma.android.R;
import com.ixdavel.android.core.model.PrerollChannel;

import java.util.ArrayList;
import java.util.List;

/**
 * The TV channels, one row each; a tap goes to the listener.
 */
public class ChannelsAdapter extends RecyclerView.Adapter<ChannelsAdapter.RowHolder> {

    public interface Listener {
        void onChannelClick(PrerollChannel prerollChannel, int position);
    }

    private final Listener listener;
    private final List<PrerollChannel> channels = new ArrayList<>();

    public ChannelsAdapter(Listener listener) {
        this.listener = listener;
    }

    public void set(List<PrerollChannel> prerollChannels) {
        channels.clear();
        if (prerollChannels != null) channels.addAll(prerollChannels);
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return row(parent);
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        PrerollChannel channel = channels.get(position);
        holder.nameTv.setText(channel.name);
        holder.itemView.setOnClickListener(v -> listener.onChannelClick(channel, holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return channels.size();
    }

    static class RowHolder extends RecyclerView.ViewHolder {
        final TextView nameTv;

        RowHolder(View itemView) {
            super(itemView);
            nameTv = itemView.findViewById(R.id.name_tv);
        }
    }

    private static RowHolder row(ViewGroup parent) {
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_text_row, parent, false));
    }
}
