// Stand-in for JW Player's AdvertisingEvents: the player's ad listeners. The stand-in player plays
// no ads of its own, so these are kept but never called.
package com.longtailvideo.jwplayer.events.listeners;

import com.longtailvideo.jwplayer.core.PlayerState;

public final class AdvertisingEvents {

    private AdvertisingEvents() {
    }

    public interface OnAdErrorListener {
        void onAdError(String tag, String message);
    }

    public interface OnAdImpressionListener {
        void onAdImpression(String tag, String creativeType, String adPosition);
    }

    public interface OnAdPauseListener {
        void onAdPause(String tag, PlayerState oldState);
    }

    public interface OnAdPlayListener {
        void onAdPlay(String tag, PlayerState oldState);
    }

    public interface OnAdRequestListener {
        void onAdRequest(String tag, String adPosition);
    }

    public interface OnAdStartedListener {
        void onAdStarted(String tag, String creativeType);
    }

    public interface OnAdTimeListener {
        void onAdTime(String tag, long position, long duration, int sequence);
    }
}
