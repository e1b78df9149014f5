package com.brarevio.internal.videoview;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.VideoView;

import com.brarevio.v3.SpotXAd;
import com.brarevio.v3.SpotXAdGroup;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Class responsible for watching the time progress of an underlying video view
 */
class VideoTimeTracker implements Handler.Callback {

  private static final String TAG = VideoTimeTracker.class.getSimpleName();

  private final Timer _timer;
  private final VideoView _videoView;
  /**
   * Bound to the main looper, so getCurrentPosition and the observer trigger run on the main
   * thread, not on the timer thread.
   */
  private final Handler _handler = new Handler(Looper.getMainLooper(), this);
  private final SpotXAdGroup _adGroup;
  private final SpotXAd _ad;
  private TimerTask _task;
  private double _lastDuration;

  /**
   * Create a new video time tracker, bound to the provided view and ad
   *
   * @param videoView The video view to use
   * @param adGroup   The ad group to report to
   * @param ad        The active ad
   */
  public VideoTimeTracker(VideoView videoView, SpotXAdGroup adGroup, SpotXAd ad) {
    _videoView = videoView;
    _adGroup = adGroup;
    _ad = ad;
    // -1 is below any position reading, so the first reading, even 0, is reported.
    _lastDuration = -1;

    // Daemon timer thread, so it does not keep the process alive; it is reused across start and
    // stop cycles.
    _timer = new Timer(TAG, true);
    _task = null;
  }

  /**
   * Start tracking time updates and reporting them to the ad group
   */
  public void start() {
    // If a task has not been scheduled, do so
    if (_task == null) {

      // Create a periodic task to fire
      _task = new TimerTask() {
        @Override public void run() {
          _handler.sendEmptyMessage(0);
        }
      };

      // Schedule it
      _timer.scheduleAtFixedRate(_task, 0, 500);
    }
  }

  /**
   * Stop tracking time updates
   */
  public void stop() {
    // If a task has been scheduled, stop it
    if (_task != null) {
      // Cancelling the task leaves the timer usable for a later start(); messages already queued
      // are still handled.
      _task.cancel();
      _task = null;
    }
  }

  // Implement Handler.Callback

  @Override public boolean handleMessage(Message msg) {
    // Only report when the playback position has changed
    int duration = _videoView.getCurrentPosition();
    if (duration != _lastDuration) {
      _adGroup.trigger.onTimeUpdate(_ad, duration);
      _lastDuration = duration;
    }

    return true;
  }
}
