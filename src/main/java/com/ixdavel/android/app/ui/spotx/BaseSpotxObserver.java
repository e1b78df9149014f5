package com.ixdavel.android.app.ui.spotx;

import com.brarevio.v3.SpotXAd;
import com.brarevio.v3.SpotXAdGroup;

/**
 * An ad group observer whose callbacks do nothing, so a screen overrides only those it needs.
 */
public class BaseSpotxObserver implements SpotXAdGroup.Observer {

    @Override
    public void onGroupStart() {
    }

    @Override
    public void onGroupComplete() {
    }

    @Override
    public void onStart(SpotXAd ad) {
    }

    @Override
    public void onComplete(SpotXAd ad) {
    }

    @Override
    public void onError(SpotXAd ad, Error e) {
    }

    @Override
    public void onTimeUpdate(SpotXAd ad, int duration) {
    }

    @Override
    public void onSkip(SpotXAd ad) {
    }

    @Override
    public void onClick(SpotXAd ad) {
    }
}
