/*
 * Pauses a host VideoView once playback reaches a given offset, shows the ad group in the video's
 * place, and resumes the video where it stopped when the group ends. A daemon Timer ticks every
 * 500 ms and posts a message to a main-looper Handler, so handleMessage reads the video position
 * on the UI thread. IntegratedView swaps the ad view into the video's slot in its parent and back
 * again.
 */
package com.brarevio.v3.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.NonNull;
import android.view.ViewGroup;
import android.widget.VideoView;

import com.brarevio.internal.util.Assert;
import com.brarevio.v3.SpotXAd;
import com.brarevio.v3.SpotXAdGroup;

import java.util.Timer;
import java.util.TimerTask;

public class IntegratedPresentationController extends PresentationController implements
        Handler.Callback {
    private static final String TAG = IntegratedPresentationController.class.getSimpleName();

    private int _offsetSeconds;
    private VideoView _videoView;
    private Handler _handler;
    private Timer _timer;
    private TimerTask _timerTask;
    //If the video is paused and the app goes into the background, the duration
    //returned by VideoView.getCurrentPosition is 0. To avoid this I'm storing
    //the last know video position.
    private int _lastDuration = 0;

    public IntegratedPresentationController(@NonNull SpotXAdGroup adGroup,
            @NonNull VideoView videoView, int offsetSeconds) {
        super(adGroup, new IntegratedView(videoView));

        _videoView = videoView;
        _offsetSeconds = offsetSeconds;
        _handler = new Handler(Looper.getMainLooper(), this);

        // The offset is capped at the video length in whole seconds: a 30500 ms video gives 30, so
        // an offset of 45 becomes 30 and the break still happens.
        if (_videoView.getDuration() > 0 && _offsetSeconds > _videoView.getDuration() / 1000) {
            _offsetSeconds = _videoView.getDuration() / 1000;
        }
        startTimer();
    }

    @Override
    protected void willPresentAd(SpotXAd ad, SpotXAdView view) {
        // nothing to do here
    }

    // TIMER

    private void startTimer() {
        // An offset of zero or less starts the ads at once, from inside the constructor, with no
        // polling.
        if ( _offsetSeconds <= 0 ) {
            stopTimer();
            _videoView.pause();
            play();
        } else if (_timer == null) {
            _timer = new Timer(TAG, true);
            _timerTask = new TimerTask() {
                @Override
                public void run() {
                    // Only a signal is sent; the video is read in handleMessage on the main
                    // thread, where VideoView calls belong.
                    _handler.sendEmptyMessage(0);
                }
            };
            _timer.scheduleAtFixedRate(_timerTask, 0, 500);
        }
    }

    private void stopTimer() {
        if (_timerTask != null) {
            _timerTask.cancel();
            _timerTask = null;
        }
        if (_timer != null) {
            _timer.cancel();
            _timer = null;
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        int duration = _videoView.getCurrentPosition();
        if(duration != _lastDuration) {
            // Rounding to the nearest second lets the break fire up to half a second early: with
            // an offset of 10, a position of 9500 ms rounds to 10 and triggers it. The check runs
            // only when the position has moved since the last tick.
            if (_videoView.isPlaying()
                    && Math.round(duration / 1000.0) >= _offsetSeconds) {
                _videoView.pause();
                stopTimer();
                play();
            }
            // This stored position is what onGroupComplete seeks back to.
            _lastDuration = duration;
        }
        return true;
    }

    @Override
    public void onGroupStart() {
        super.onGroupStart();
        // nothing
    }

    @Override
    public void onGroupComplete() {
        super.onGroupComplete();
        stopTimer();
        // A stored position of 0 means none was recorded, so no seek is made and start resumes
        // from wherever the video is.
        if (_lastDuration > 0) {
            _videoView.seekTo(_lastDuration);
        }
        _videoView.start();
    }

    @Override
    public void onTimeUpdate(SpotXAd ad, int elapsed) {
        super.onTimeUpdate(ad, elapsed);
    }

    private static class IntegratedView implements PresentationController.View {
        private final VideoView _videoView;
        private SpotXAdView _adView;

        public IntegratedView(@NonNull VideoView videoView) {
            Assert.test(videoView != null, "VideoView must not be null");
            _videoView = videoView;
        }

        @Override
        @NonNull
        public Context getContext() {
            return _videoView.getContext();
        }

        @Override
        public void showAd(@NonNull SpotXAdView view) {
            _adView = view;
            _videoView.setVisibility(android.view.View.GONE);
            _videoView.setEnabled(false);
            // The ad view takes the video's index and layout params in the same parent, so it
            // occupies the video's place; the video must already be attached to a ViewGroup.
            ViewGroup videoParentView = (ViewGroup) _videoView.getParent();
            int currentViewIndex = videoParentView.indexOfChild(_videoView);
            ViewGroup.LayoutParams layoutParams = _videoView.getLayoutParams();
            _adView.setLayoutParams(layoutParams);
            videoParentView.addView(_adView, currentViewIndex);
        }

        @Override
        public void removeAd() {
            if (_adView != null) {
                ViewGroup videoParentView = (ViewGroup) _videoView.getParent();
                videoParentView.removeView(_adView);
                _adView = null;
            }
            _videoView.setVisibility(android.view.View.VISIBLE);
            _videoView.setEnabled(true);
        }
    }

}
