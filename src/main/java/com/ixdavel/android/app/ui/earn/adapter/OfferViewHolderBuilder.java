/*
 * Creates one kind of offer view holder; InstallOffersAdapter holds four named builders, one per
 * type.
 */
package com.ixdavel.android.app.ui.earn.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.ixdavel.android.app.ui.earn.StartScreen;

public interface OfferViewHolderBuilder {
    RecyclerView.ViewHolder getViewHolder(ViewGroup parent, StartScreen startScreen);
}
