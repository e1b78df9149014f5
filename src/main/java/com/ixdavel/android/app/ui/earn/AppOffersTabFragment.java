package com.ixdavel.android.app.ui.earn;

import android.os.Bundle;

import com.ixdavel.android.core.R;

/**
 * App offers tab: the "app_wall" offers with the offers banners (BaseOffersTabFragment's default).
 */
public class AppOffersTabFragment extends BaseOffersTabFragment {

    public static AppOffersTabFragment newInstance() {
        AppOffersTabFragment fragment = new AppOffersTabFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public int getTitle() {
        return R.string.apps;
    }

    @Override
    public String getType() {
        return "app_wall";
    }

    @Override
    public String getTrackingPrefix() {
        return "apps_";
    }
}
