/*
 * Callbacks the offers list sends to its host for offer, banner, social and watch-and-play clicks
 * and offer impressions.
 */
package com.ixdavel.android.app.ui.earn.adapter;

import com.ixdavel.android.core.model.Banner;
import com.ixdavel.android.core.model.Offer;

public interface OfferAdapterListener {
        void onOfferClick(Offer offer, int pos);
        void onYoutubeClick();
        void onFacebookClick();
        void onTwitterClick();
        void onBannerClick(Banner banner);
        void onOfferImpression(Offer o);
        void onWatchAndPlayClick();
    }
