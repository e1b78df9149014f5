package com.brarevio.internal.videoview;

import android.content.Context;
import android.widget.VideoView;

/**
 * Custom VideoView to prevent users from being able to skip
 * elements of the video via Android's default methods.
 */
public class SPXVideoView extends VideoView {

  /**
   * Default constructor
   *
   * @param ctx Context to use
   */
  public SPXVideoView(Context ctx) {
    super(ctx);
  }

  /**
   * Returning false for both seek directions makes a MediaController disable its seek buttons for
   * this view.
   */
  @Override public boolean canSeekForward() {
    return false;
  }

  @Override public boolean canSeekBackward() {
    return false;
  }
}
