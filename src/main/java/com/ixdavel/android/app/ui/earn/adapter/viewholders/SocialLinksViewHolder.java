/*
 * Row with three link buttons. Each tap calls the matching callback on the adapter's listener and
 * is ignored while no listener is set.
 */
package com.ixdavel.android.app.ui.earn.adapter.viewholders;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixdavel.android.app.ui.earn.adapter.InstallOffersAdapter;
import com.ixdavel.android.core.R;

public class SocialLinksViewHolder extends RecyclerView.ViewHolder {

    private InstallOffersAdapter mAdapter;

    public SocialLinksViewHolder(final View itemView) {
        super(itemView);
        // Binding here only wires up the three @OnClick handlers; there are no bound fields. Each
        // handler reads mAdapter, so setAdapterContext must be called before any tap.
        ButterKnife.bind(this, itemView);
    }

    public void setAdapterContext(final InstallOffersAdapter adapter) {
        mAdapter = adapter;
    }

    @OnClick(R.id.facebook_link_ib)
    public void onFacebookClick(final View v) {
        if (mAdapter.listener !=  null) {
            mAdapter.listener.onFacebookClick();
        }
    }

    @OnClick(R.id.youtube_link_ib)
    public void onYoutubeClick(final View v) {
        if (mAdapter.listener !=  null) {
            mAdapter.listener.onYoutubeClick();
        }
    }

    @OnClick(R.id.twitter_link_ib)
    public void onTwitterClick(final View v) {
        if (mAdapter.listener !=  null) {
            mAdapter.listener.onTwitterClick();
        }
    }
}
