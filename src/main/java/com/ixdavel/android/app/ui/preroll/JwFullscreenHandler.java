package com.ixdavel.android.app.ui.preroll;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.longtailvideo.jwplayer.JWPlayerView;
import com.longtailvideo.jwplayer.fullscreen.FullscreenHandler;

/**
 * Turns the player's screen to landscape while the player is fullscreen, and back to portrait.
 */
public class JwFullscreenHandler implements FullscreenHandler {

    private final Activity activity;
    private final JWPlayerView playerView;

    public JwFullscreenHandler(Activity activity, JWPlayerView playerView) {
        this.activity = activity;
        this.playerView = playerView;
    }

    @Override
    public void onFullscreenRequested() {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
    }

    @Override
    public void onFullscreenExitRequested() {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
}
