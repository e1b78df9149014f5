/*
 * Full-screen host for interstitial ads: it takes the ad group queued by
 * InterstitialPresentationController.show, builds a controller with itself as the view, and
 * resumes playback on every onResume. Each ad is shown by making its view the activity's content,
 * and the controller calls finish when the group completes.
 */
package com.brarevio.v3.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.brarevio.v3.SpotXAdGroup;

import java.util.ArrayDeque;
import java.util.Deque;

public class SpotXActivity extends Activity implements InterstitialPresentationController.View {
    public static final String TAG = SpotXActivity.class.getSimpleName();

    /**
     * Static hand-off between show and onCreate; the capacity of 1 is only an initial size, so
     * several queued groups are polled one per activity start.
     */
    public static final Deque<SpotXAdGroup> ads = new ArrayDeque<>(1);
    private InterstitialPresentationController _controller;
    private SpotXAdView _currentAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The window feature must be requested before any content is set, which holds because
        // showAd runs only once the controller plays.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        SpotXAdGroup adgroup = ads.poll();
        if (adgroup == null) {
            // With no queued group the activity closes and no controller is made.
            finish();
        } else {
            _controller = new InterstitialPresentationController(adgroup, this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        _controller.play();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // back navigation is disabled while the ad is shown
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if(_currentAdView != null) {
            // Redraws the current ad after a rotation or other configuration change handled by the
            // activity.
            _currentAdView.invalidate();
        }
    }

    @Override
    @NonNull
    public Context getContext() {
        return this;
    }

    @Override
    public void showAd(@NonNull SpotXAdView adView) {
        _currentAdView = adView;
        setContentView(_currentAdView);
    }

    @Override
    public void removeAd() {
        // Only the reference is dropped; the ad view stays as content until the activity finishes.
        _currentAdView = null;
    }

    private int fullscreenVisibilityFlags() {
        int flags;
        if (Build.VERSION.SDK_INT >= 19) {
            flags = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                  | View.SYSTEM_UI_FLAG_FULLSCREEN
                  | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                  | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                  | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                  | View.SYSTEM_UI_FLAG_IMMERSIVE;
        } else {
            flags = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        }
        return flags;
    }

    @Override
    public void finish() {
        super.finish();
    }
}
