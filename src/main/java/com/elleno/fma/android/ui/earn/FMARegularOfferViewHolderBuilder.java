/*
 * Creates the regular install-offer row for an offer list by inflating item_install_offer_regular
 * and wrapping it in an InstallOfferRegularViewHolder.
 */
package com.elleno.fma.android.ui.earn;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.elleno.fma.android.R;
import com.ixdavel.android.app.ui.earn.StartScreen;
import com.ixdavel.android.app.ui.earn.adapter.OfferViewHolderBuilder;
import com.ixdavel.android.app.ui.earn.adapter.viewholders.InstallOfferRegularViewHolder;

public class FMARegularOfferViewHolderBuilder implements OfferViewHolderBuilder {

    @Override
    public RecyclerView.ViewHolder getViewHolder(ViewGroup parent, StartScreen startScreen) {
        // The row is inflated against parent without attaching, since the RecyclerView attaches
        // each holder's view when it lays it out.
        return new InstallOfferRegularViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_install_offer_regular, parent, false));
    }

}
