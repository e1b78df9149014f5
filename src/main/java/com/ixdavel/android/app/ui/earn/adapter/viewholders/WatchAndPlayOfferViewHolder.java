/*
 * Row for the watch-and-play entry. bind shows the payout from the adapter's device profile with a
 * plus sign, and a tap calls the listener's watch-and-play callback if a listener is set. Unlike
 * the install-offer holders, bind takes no arguments and reads everything from the adapter, so
 * setAdapterContext must come first.
 */
package com.ixdavel.android.app.ui.earn.adapter.viewholders;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elleno.fma.android.R;
import com.ixdavel.android.app.ui.earn.adapter.InstallOffersAdapter;

public class WatchAndPlayOfferViewHolder extends RecyclerView.ViewHolder implements WatchAndPlayOfferViewHolderInterface{

    @BindView(R.id.rewarded_credits_tv)
    public TextView rewardedCreditsTv;

    public InstallOffersAdapter mAdapter;

    public WatchAndPlayOfferViewHolder(final View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setAdapterContext(final InstallOffersAdapter adapter) {
        mAdapter = adapter;
    }

    @OnClick(R.id.root)
    public void onItemClick(final View v) {
        if (mAdapter.listener != null) {
            mAdapter.listener.onWatchAndPlayClick();
        }
    }

    @Override
    public void bind() {
        rewardedCreditsTv.setText("+" + mAdapter.deviceProfile.watchAndPlayPayoutInCredits);
    }
}
