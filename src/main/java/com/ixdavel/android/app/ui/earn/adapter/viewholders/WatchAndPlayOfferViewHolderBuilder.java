/*
 * Builds a watch-and-play holder for the offer adapter by inflating its item layout with the
 * parent's context. The returned holder still needs setAdapterContext before it is bound or
 * clicked.
 */
package com.ixdavel.android.app.ui.earn.adapter.viewholders;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdavel.android.app.ui.earn.StartScreen;
import com.ixdavel.android.app.ui.earn.adapter.OfferViewHolderBuilder;
import com.ixdavel.android.core.R;

public class WatchAndPlayOfferViewHolderBuilder implements OfferViewHolderBuilder {
    @Override
    public RecyclerView.ViewHolder getViewHolder(final ViewGroup parent, final StartScreen startScreen) {
        // attachToRoot is false because RecyclerView adds the item view itself; passing the parent
        // still applies the layout params from the XML.
        return new WatchAndPlayOfferViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_watch_and_play_offer, parent, false));
    }
}
