/*
 * Offers tab variant that identifies itself as the offer wall and shows offers without a banner.
 * It supplies its title, type key and tracking prefix to the base tab. It emits a single null
 * banner response instead of fetching one, and passes null banners when binding.
 */
package com.ixdavel.android.app.ui.earn;

import android.os.Bundle;

import com.ixdavel.android.core.R;
import com.ixdavel.android.core.model.Banners;
import com.ixdavel.android.core.model.BaseResponse;
import com.ixdavel.android.core.model.DeviceProfile;
import com.ixdavel.android.core.model.Offer;

import java.util.Collections;
import java.util.List;

import rx.Observable;

public class WebOffersTabFragment extends BaseOffersTabFragment {

    /**
     * The argument bundle is set but left empty.
     */
    public static WebOffersTabFragment newInstance() {
        WebOffersTabFragment fragment = new WebOffersTabFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getTitle() {
        return R.string.offers;
    }

    @Override
    public String getType() {
        return "offer_wall";
    }

    @Override
    public String getTrackingPrefix() {
        return "offers_";
    }

    @Override
    protected Observable<BaseResponse<Banners>> getOffersBanner() {
        // Emits exactly one null item and completes, so code combining this stream with others
        // still gets one value.
        return Observable.from(Collections.singletonList(null));
    }

    @Override
    protected void bindOffers(List<Offer> offers, Banners banners, DeviceProfile deviceProfile) {
        // Whatever banners arrive are discarded; null is always passed on.
        super.bindOffers(offers, null, deviceProfile);
    }
}
