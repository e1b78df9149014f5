package com.ixdavel.android.app.ui.preroll;

import com.ixdavel.android.app.ui.internal.TextRowAdapter;
import com.ixdavel.android.core.model.PrerollChannel;

import java.util.List;

/**
 * The TV channels, one row each; a tap goes to the listener.
 */
public class ChannelsAdapter extends TextRowAdapter<PrerollChannel> {

    public interface Listener {
        void onChannelClick(PrerollChannel prerollChannel, int position);
    }

    private final Listener listener;

    public ChannelsAdapter(Listener listener) {
        this.listener = listener;
    }

    public void set(List<PrerollChannel> prerollChannels) {
        setItems(prerollChannels);
    }

    @Override
    protected CharSequence text(PrerollChannel channel) {
        return channel.name;
    }

    @Override
    protected void onRowClick(PrerollChannel channel, int position) {
        listener.onChannelClick(channel, position);
    }
}
