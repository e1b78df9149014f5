/*
 * Base holder for an install-offer row. ButterKnife binds the icon, name, description and credit
 * views, and bind fills them from an Offer. A tap on the row goes to the adapter's listener
 * together with the offer and its index in the adapter's offer list. The adapter must be attached
 * through setAdapterContext before any tap arrives.
 */
package com.ixdavel.android.app.ui.earn.adapter.viewholders;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.elleno.fma.android.R;
import com.ixdavel.android.app.IxdavelApp;
import com.ixdavel.android.app.ui.earn.adapter.InstallOffersAdapter;
import com.ixdavel.android.core.model.Offer;

public class InstallOfferViewHolder extends RecyclerView.ViewHolder implements InstallOfferViewHolderInterface {

    @BindView(R.id.icon_iv)
    public ImageView iconIv;
    @BindView(R.id.name_tv)
    public TextView nameTv;
    @BindView(R.id.description_tv)
    public TextView descriptionTv;
    @BindView(R.id.rewarded_credits_tv)
    public TextView rewardedCreditsTv;

    /**
     * Public so that subclasses and callers can reach it; each click reads its listener, items and
     * offer list.
     */
    public InstallOffersAdapter mAdapter;

    public InstallOfferViewHolder(final View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void setAdapterContext(final InstallOffersAdapter adapter) {
        mAdapter = adapter;
    }

    @OnClick(R.id.root)
    public void onItemClick(final View v) {
        if (mAdapter.listener != null) {
            final int position = getAdapterPosition();

            // NO_POSITION means the holder has no current adapter position, as happens while a
            // layout is pending after a data change. In that case no click is reported and the
            // adapter is asked to refresh every row.
            if (position == RecyclerView.NO_POSITION) {
                mAdapter.notifyDataSetChanged();
            } else {
                final Offer item = mAdapter.getItem(position);
                // The index comes from mAdapter.offers, not from the adapter position, so the two
                // can differ when other rows sit before the offers. Example: an offer at position
                // 2 that is first in offers is reported as 0. An item missing from offers gives
                // -1.
                mAdapter.listener.onOfferClick(item, mAdapter.offers.indexOf(item));
            }
        }
    }

    @Override
    public void bind(final Offer offer, final int position) {
        nameTv.setText(offer.appName);
        // Once the offer has been clicked, the tagline is replaced by a fixed string resource.
        descriptionTv.setText(offer.clicked ? IxdavelApp.inst().getResources().getString(com.ixdavel.android.core.R.string.you_started_this_offer) : offer
                .tagline);
        // Shows the credits with a leading plus sign; for example, a creditsValue of 50 displays
        // "+50".
        rewardedCreditsTv.setText("+" + offer.creditsValue);

        Glide.with(iconIv.getContext()).load(offer.iconImageUrl).into(iconIv);
    }
}
