/*
 * Subscribes to the player and ad event callbacks of a JW Player view and writes each event to
 * Timber at debug level, with the callback name and its arguments. A single static method takes
 * the view and registers one lambda per callback. The helper holds no state. Each lambda only logs
 * and never changes the player, so calling it has no effect on playback beyond the time spent
 * logging.
 */
package com.ixdavel.android.app.ui.utils;

import com.longtailvideo.jwplayer.JWPlayerView;

import timber.log.Timber;

/**
 * Stateless utility; its only member is static, so it is used without creating an instance.
 */
public class JwPlayerHelper {

    /**
     * The view must be non-null, since the first call dereferences it. Each log message is built
     * by string concatenation before Timber.d runs, so this cost is paid on every event even when
     * no Timber tree is planted.
     */
    public static void enableLog(JWPlayerView playerView) {
        // Ad callbacks are registered first. Every message starts with the name of the
        // registration method, so log lines can be matched back to the listener that produced
        // them.
        playerView.addOnAdErrorListener((aString, value) -> {
            Timber.d("addOnAdErrorListener: " + aString + "; " + value);
        });
        // The three impression arguments are joined in call order with "; ", for example
        // "addOnAdImpressionListener: a; b; c".
        playerView.addOnAdImpressionListener((aString, value, extra) -> {
            Timber.d("addOnAdImpressionListener: " + aString + "; " + value + "; " + extra);
        });
        playerView.addOnAdPauseListener((aString, state) -> {
            Timber.d("addOnAdPauseListener: " + aString + "; " + state);
        });
        playerView.addOnAdPlayListener((aString, state) -> {
            Timber.d("addOnAdPlayListener: " + aString + "; " + state);
        });
        playerView.addOnAdRequestListener((aString, value) -> {
            Timber.d("addOnAdRequestListener: " + aString + "; " + value);
        });
        playerView.addOnAdStartedListener((aString, value) -> {
            Timber.d("addOnAdStartedListener: " + aString + "; " + value);
        });
        // The four ad time arguments are logged in the order the callback supplies them: the
        // string, then position, duration and index.
        playerView.addOnAdTimeListener((aString, position, duration, index) -> {
            Timber.d("addOnAdTimeListener: " + aString+ "; " + position+ "; " + duration+ "; " + index);
        });
        playerView.addOnAudioTrackChangedListener((aInt) -> {
            Timber.d("addOnAudioTrackChangedListener: " + aInt);
        });
        playerView.addOnAudioTracksListener((audioTrackList) -> {
            Timber.d("addOnAudioTracksListener: " + audioTrackList);
        });
        // Callbacks that receive no arguments log only their name, with no trailing separator.
        playerView.addOnBeforeCompleteListener(() -> {
            Timber.d("addOnBeforeCompleteListener");
        });
        playerView.addOnBeforePlayListener(() -> {
            Timber.d("addOnBeforePlayListener");
        });
        playerView.addOnBufferListener((flags) -> {
            Timber.d("addOnBufferListener: " + flags);
        });
        playerView.addOnCaptionsChangedListener((aInt, captionsTrackList) -> {
            Timber.d("addOnCaptionsChangedListener: " + aInt+ "; " + captionsTrackList);
        });
        playerView.addOnCaptionsListListener((list) -> {
            Timber.d("addOnCaptionsListListener: " + list);
        });
        playerView.addOnCompleteListener(() -> {
            Timber.d("addOnCompleteListener");
        });
        playerView.addOnDisplayClickListener(() -> {
            Timber.d("addOnDisplayClickListener");
        });
        playerView.addOnFirstFrameListener((value) -> {
            Timber.d("addOnFirstFrameListener: " + value);
        });
        playerView.addOnFullscreenListener((fullscreen) -> {
            Timber.d("addOnFullscreenListener: " + fullscreen);
        });
        playerView.addOnIdleListener((flags) -> {
            Timber.d("addOnIdleListener: " + flags);
        });
        playerView.addOnLevelsChangedListener((i) -> {
            Timber.d("addOnLevelsChangedListener: " + i);
        });
        playerView.addOnLevelsListener((qualityLevels) -> {
            Timber.d("addOnLevelsListener: " + qualityLevels);
        });
        playerView.addOnMetaListener((object) -> {
            Timber.d("addOnMetaListener: " + object);
        });
        playerView.addOnMuteListener((mute) -> {
            Timber.d("addOnMuteListener: " + mute);
        });
        playerView.addOnPauseListener((flags) -> {
            Timber.d("addOnPauseListener: " + flags);
        });
        playerView.addOnPlaylistCompleteListener(() -> {
            Timber.d("addOnPlaylistCompleteListener");
        });
        playerView.addOnPlayListener((flags) -> {
            Timber.d("addOnPlayListener: " + flags);
        });
        // The index is logged before the playlist item. Each object argument is rendered by its
        // toString when concatenated.
        playerView.addOnPlaylistItemListener((pIndex, playlistItem1) -> {
            Timber.d("addOnPlaylistItemListener: " + pIndex + "; " + playlistItem1);
        });
        playerView.addOnPlaylistListener((playlist1) -> {
            Timber.d("addOnPlaylistListener: " + playlist1);
        });
        playerView.addOnSeekedListener(() -> {
            Timber.d("addOnSeekedListener");
        });
        playerView.addOnSeekListener((offset, position) -> {
            Timber.d("addOnSeekListener: " + offset + "; " + position);
        });
        // Setup errors go to the same debug level as every other event, so a filter on higher
        // levels will hide them.
        playerView.addOnSetupErrorListener((string) -> {
            Timber.d("addOnSetupErrorListener: " + string);
        });
        // Only position and duration are written, in that order, separated by "; ".
        playerView.addOnTimeListener((position, duration) -> {
            Timber.d("addOnTimeListener: " + position + "; " + duration);
        });
        playerView.addOnVisualQualityListener((visualQuality) -> {
            Timber.d("addOnVisualQualityListener: " + visualQuality);
        });
    }
}
