package com.brarevio.internal.videoview;

import android.content.Context;
import android.widget.VideoView;

import com.brarevio.v3.SpotXAd;
import com.brarevio.v3.SpotXAdGroup;
import com.brarevio.v3.view.SpotXAdView;

/**
 * Ad view implementation that renders a video ad
 */
public class VideoAdView extends SpotXAdView implements VideoAdViewController.View {

  private final VideoView _video;
  private final VideoAdViewController _controller;

  /**
   * Create a new view
   *
   * @param ctx   Context to use
   * @param ad    The ad to load/play
   * @param group The parent group of this ad
   */
  public VideoAdView(Context ctx, SpotXAd ad, SpotXAdGroup group) {
    super(ctx, ad, group);
    // The video view must exist before the controller is built, because the controller constructor
    // calls getVideoView() on this view.
    _video = new SPXVideoView(ctx);
    setContentView(_video);
    _controller = new VideoAdViewController(ad, group, this);
  }

  @Override public void load() {
    _controller.load();
  }

  @Override public void play() {
    _controller.play();
  }

  @Override public void pause() {
    _controller.pause();
  }

  @Override public void skip() {
    _controller.skip();
  }

  @Override public void dispose() {
    // Only removes child views; the controller and its time tracker are not touched here.
    removeAllViews();
  }

  // Implement View

  @Override public VideoView getVideoView() {
    return _video;
  }

  @Override public void setCloseButtonVisible(boolean b) {
    showCloseButton(b);
  }

}
