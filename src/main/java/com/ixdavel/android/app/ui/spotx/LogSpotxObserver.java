/*
 * Logs every SpotX ad-group callback through Timber at info level, turning each ad into JSON with
 * the injected Gson so that the whole ad object appears in the log line. The group start and
 * complete callbacks log only their event name. Each other callback puts its event name before the
 * JSON text.
 */
package com.ixdavel.android.app.ui.spotx;

import com.google.gson.Gson;
import com.brarevio.v3.SpotXAd;
import com.brarevio.v3.SpotXAdGroup;

import javax.inject.Inject;

import timber.log.Timber;

public class LogSpotxObserver implements SpotXAdGroup.Observer{

    /**
     * Shared serializer used for every ad and error logged below; it comes in through the
     * constructor.
     */
    private final Gson gson;

    @Inject
    public LogSpotxObserver(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void onGroupStart() {
        Timber.i( "onGroupStart ");
    }

    @Override
    public void onStart(SpotXAd spotXAd) {
        Timber.i( "onStart " + gson.toJson(spotXAd ));

    }

    @Override
    public void onComplete(SpotXAd spotXAd) {
        Timber.i( "onComplete " + gson.toJson(spotXAd ));
    }

    @Override
    public void onSkip(SpotXAd spotXAd) {
        Timber.i( "onSkip " + gson.toJson(spotXAd ));
    }

    @Override
    public void onError(SpotXAd spotXAd, Error error) {
        // The ad and the error are serialized in separate toJson calls and joined by a space, so
        // the log line holds two separate JSON values.
        Timber.i( "onError " + gson.toJson(spotXAd ) + " "  + gson.toJson( error) );
    }

    @Override
    public void onGroupComplete() {
        Timber.i( "onGroupComplete ");
    }

    @Override
    public void onTimeUpdate(SpotXAd spotXAd, int elapsed) {
        Timber.i( "onTimeUpdate " + gson.toJson(spotXAd ));
    }

    @Override
    public void onClick(SpotXAd spotXAd) {
        Timber.i( "onClick " + gson.toJson(spotXAd ));
    }
}
