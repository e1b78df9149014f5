/*
 * Holds the banner row's image view and reports taps on the row to the adapter's listener, but
 * only while the adapter has a banner. setAdapterContext must run before any tap, because onClick
 * reads the adapter straight away.
 */
package com.ixdavel.android.app.ui.earn.adapter.viewholders;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elleno.fma.android.R;
import com.ixdavel.android.app.ui.earn.adapter.InstallOffersAdapter;
import com.ixdavel.android.core.model.Banner;

public class BannerViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.banner_iv)
    public ImageView bannerIv;
    private InstallOffersAdapter mAdapter;

    public BannerViewHolder(final View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void setAdapterContext(final InstallOffersAdapter adapter) {
        mAdapter = adapter;
    }

    @OnClick(R.id.root)
    public void onClick(final View v) {
        // The banner is looked up from the adapter at tap time rather than stored in the holder,
        // so a tap reports whichever banner the adapter holds at that moment.
        Banner banner = mAdapter.getBanner();
        if (banner != null) {
            mAdapter.listener.onBannerClick(banner);
        }
    }
}
