/*
 * Picks channels that are of type manual or dynamic, are not hidden, and have videos loaded or a
 * positive total count.
 */
package com.ixdavel.android.core.utils;

import com.ixdavel.android.core.model.PrerollChannel;

import java.util.List;

public class ChannelUtils {
    public static PrerollChannel getFirstValidChannel(List<PrerollChannel> list) {
        PrerollChannel prerollChannel = null;
        // Returns the first valid channel in list order, or null if none qualifies or the list is
        // empty.
        for (PrerollChannel channel : list) {
            if (ChannelUtils.isValid(channel)) {
                prerollChannel = channel;
                break;
            }
        }
        return prerollChannel;
    }

    public static boolean isValid(PrerollChannel channel) {
        return ("manual".equals(channel.type()) || "dynamic".equals(channel.type())) &&
                !channel.hidden() &&
                ((channel.videos != null && channel.videos.size() > 0) || channel.totalCount() > 0);
    }
}
