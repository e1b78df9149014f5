package com.brarevio.internal.videoview;

import android.media.MediaPlayer;
import android.widget.VideoView;

import com.brarevio.internal.beacons.BeaconDumper;
import com.brarevio.internal.controllers.AdController;
import com.brarevio.internal.util.Analytics;
import com.brarevio.internal.vast.Ad;
import com.brarevio.internal.vast.MediaFile;
import com.brarevio.v3.SpotXAd;
import com.brarevio.v3.SpotXAdGroup;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * An ad controller subclass that provides video-specific implementations to the view
 */
public class VideoAdViewController extends AdController
      implements MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener {

  private static final String TAG = VideoAdViewController.class.getSimpleName();
  private final SpotXAd.Friend friend = SpotXAd.friend(this);

  interface View extends AdController.View {

    /**
     * Get the internal video view
     *
     * @return The implementing video view
     */
    VideoView getVideoView();
  }

  protected final View _videoAdView;
  private final Ad _vast;
  private MediaFile _mediaFile;
  private VideoTimeTracker _timeTracker;
  private int _lastPosition = 0;
  private boolean _adStarted;

  /**
   * Create the controller, using the standard ad view display
   *
   * @param ad      The spotX ad
   * @param adGroup The parent group to report back to
   * @param view    The view hosting the video
   */
  public VideoAdViewController(SpotXAd ad, SpotXAdGroup adGroup, View view) {
    super(ad, adGroup, view);

    _videoAdView = view;
    _vast = friend.getVastAd(ad);

    _adStarted = false;
    _mediaFile = chooseMediaFile();

    // Configure video view
    VideoView video = _videoAdView.getVideoView();
    video.setOnPreparedListener(this);
    video.setOnCompletionListener(this);
    video.setOnErrorListener(this);
    // The tracker posts position updates to the main looper every 500 ms from play() until pause,
    // skip, completion or error stops it.
    _timeTracker = new VideoTimeTracker(video, _adGroup, _ad);

    // Register beacon dumper
    _adGroup.registerObserver(new BeaconDumper(adGroup.getContext(), _ad, _mediaFile.url));
  }

  /**
   * Only the "video/mp4" entry of the creative's media files is used; other formats are ignored.
   */
  private MediaFile chooseMediaFile() {
    // Use MP4s only
    return _vast.getCreative().mediaFiles.get("video/mp4");
  }

  @Override public void load() {
    super.load();
    _videoAdView.getVideoView().setVideoPath(_mediaFile.url);
  }

  @Override public void play() {
    // Invoke parent logic
    super.play();

    // Play if not already playing
    VideoView videoView = _videoAdView.getVideoView();
    if (!videoView.isPlaying()) {
      // Resumes from the position saved by pause(); on the first play _lastPosition is 0, so
      // playback starts at the beginning.
      videoView.seekTo(_lastPosition);
      videoView.start();
      _timeTracker.start();
    }
  }

  @Override public void pause() {
    // Invoke parent logic
    super.pause();

    // Stop media playback (if necessary), and record last position
    VideoView videoView = _videoAdView.getVideoView();
    // The position is saved only while playing, so a second pause keeps the earlier value.
    if (videoView.isPlaying()) {
      _lastPosition = videoView.getCurrentPosition();
      videoView.pause();
      _timeTracker.stop();
    }
  }

  @Override public void skip() {
    // Invoke parent logic
    super.skip();

    // Stop media playback, and trigger skip event
    _videoAdView.getVideoView().stopPlayback();
    // Sent through the queued trigger, so observers receive onSkip later on the main thread, not
    // during this call.
    _adGroup.trigger.onSkip(_ad);
    _timeTracker.stop();
  }

  @Override public void onCompletion(MediaPlayer mp) {
    // Remove event listeners
    mp.setOnInfoListener(null);

    // Trigger completion event
    _adGroup.trigger.onComplete(_ad);
    _timeTracker.stop();
  }

  /**
   * Returning true tells MediaPlayer the error is handled, so onCompletion is not called for it.
   */
  @Override public boolean onError(MediaPlayer mp, int what, int extra) {
    // Remove event listeners
    mp.setOnErrorListener(null);

    // Trigger error event
    Error error = new Error(String.format(Locale.ENGLISH, "Error: %d-%d", what, extra));
    _adGroup.trigger.onError(_ad, error);
    _timeTracker.stop();

    // Report the error to analytics
    Map<String, String> dimensions = new HashMap<>();
    // "dimension10" carries the class name and "dimension9" the formatted text, e.g. what 1 and
    // extra -1004 give "Error: 1--1004".
    dimensions.put("dimension10", TAG);
    dimensions.put("dimension9", error.getLocalizedMessage());
    Analytics.track(_adGroup.getContext(), "error", dimensions);
    return true;
  }

  @Override public void onPrepared(MediaPlayer mp) {
    // Remove prepared listener, to prevent repeat triggers
    mp.setOnPreparedListener(null);
  }

  @Override public void onTimeUpdate(SpotXAd ad, int duration) {
    super.onTimeUpdate(ad, duration);

    // If have begun playing, but haven't started the ad yet, fire start event
    if (duration >= 0 && _videoAdView.getVideoView().isPlaying() && !_adStarted) {
      // Latched so onStart fires once per controller, on the first time update that arrives while
      // the view is actually playing.
      _adStarted = true;
      _adGroup.trigger.onStart(ad);
    }
  }

  /**
   * These overrides only delegate to AdController.
   */
  @Override public void onGroupStart() {
    super.onGroupStart();
  }

  @Override public void onStart(SpotXAd ad) {
    super.onStart(ad);
  }

  @Override public void onComplete(SpotXAd ad) {
    super.onComplete(ad);
  }

  @Override public void onSkip(SpotXAd ad) {
    super.onSkip(ad);
  }

  @Override public void onError(SpotXAd ad, Error e) {
    super.onError(ad, e);
  }

  @Override public void onGroupComplete() {
    super.onGroupComplete();
  }

  @Override public void onClick(SpotXAd ad) {
    super.onClick(ad);
  }
}
