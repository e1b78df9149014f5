/*
 * Removes every channel named "_Main" from the given list in place and returns that same list.
 */
package com.ixdavel.android.core.rx;

import com.ixdavel.android.core.model.PrerollChannel;

import java.util.Iterator;
import java.util.List;

import rx.functions.Func1;

public class RemoveMainChannelFilter implements Func1<List<PrerollChannel>, List<PrerollChannel>> {
    @Override
    public List<PrerollChannel> call(List<PrerollChannel> prerollChannels) {
        // Iterator.remove avoids ConcurrentModificationException. The list must support removal,
        // and a null list throws.
        Iterator<PrerollChannel> iterator = prerollChannels.iterator();
        while (iterator.hasNext()) {
            PrerollChannel prerollChannel = iterator.next();
            if ("_Main".equals(prerollChannel.name)) {
                iterator.remove();
            }
        }
        return prerollChannels;
    }
}
