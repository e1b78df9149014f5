/*
 * Connects a JwPrerollFragment to views found inside a source view. Ten fields get views looked up
 * by id, and five views get click listeners that call the fragment's handlers. Every lookup is
 * required, so a missing id or a view of the wrong type fails during construction. unbind detaches
 * the listeners, clears the fragment's fields and then drops the target.
 */
package com.ixdavel.android.app.ui.preroll;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.longtailvideo.jwplayer.JWPlayerView;
import com.ixdavel.android.core.R;

public class JwPrerollFragment_ViewBinding<T extends JwPrerollFragment> implements Unbinder {
  protected T target;

  /**
   * These five fields keep the views that received listeners, including the close and next views
   * that the fragment has no field for, so unbind can remove each listener.
   */
  private View view2131755088;

  private View view2131755077;

  private View view2131755090;

  private View view2131755036;

  private View view2131755081;

  @UiThread
  public JwPrerollFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.playerPv = Utils.findRequiredViewAsType(source, R.id.player_pv, "field 'playerPv'", JWPlayerView.class);
    target.topControlBlock = Utils.findRequiredViewAsType(source, R.id.top_control_block, "field 'topControlBlock'", ViewGroup.class);
    target.descriptionTv = Utils.findRequiredViewAsType(source, R.id.description_tv, "field 'descriptionTv'", TextView.class);
    target.bottomControlBlock = Utils.findRequiredViewAsType(source, R.id.bottom_control_block, "field 'bottomControlBlock'", ViewGroup.class);
    // One lookup serves both the playIv field and its click handler, and castView then checks that
    // the found view is an ImageView.
    view = Utils.findRequiredView(source, R.id.play_iv, "field 'playIv' and method 'onPlayClick'");
    target.playIv = Utils.castView(view, R.id.play_iv, "field 'playIv'", ImageView.class);
    view2131755088 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has moved past the
    // current one, so a fast double tap triggers onPlayClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlayClick();
      }
    });
    target.spentTimeTv = Utils.findRequiredViewAsType(source, R.id.spent_time_tv, "field 'spentTimeTv'", TextView.class);
    target.progressSb = Utils.findRequiredViewAsType(source, R.id.progress_sb, "field 'progressSb'", SeekBar.class);
    target.totalTimeTv = Utils.findRequiredViewAsType(source, R.id.total_time_tv, "field 'totalTimeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mute_iv, "field 'muteIv' and method 'onMuteClick'");
    target.muteIv = Utils.castView(view, R.id.mute_iv, "field 'muteIv'", ImageView.class);
    view2131755077 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMuteClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.player_foreground_v, "field 'playerForegroundV' and method 'onForegroundClick'");
    // No cast is needed because the field is a plain View.
    target.playerForegroundV = view;
    view2131755090 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForegroundClick();
      }
    });
    // Close and next are bound to methods only, so their views are stored solely in the numbered
    // fields.
    view = Utils.findRequiredView(source, R.id.close_iv, "method 'onCloseClick'");
    view2131755036 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.next_iv, "method 'onNextVideoClick'");
    view2131755081 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextVideoClick();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end, so a second unbind throws here instead of touching cleared
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.playerPv = null;
    target.topControlBlock = null;
    target.descriptionTv = null;
    target.bottomControlBlock = null;
    target.playIv = null;
    target.spentTimeTv = null;
    target.progressSb = null;
    target.totalTimeTv = null;
    target.muteIv = null;
    target.playerForegroundV = null;

    // Removing the listeners stops the views from holding references back to the fragment through
    // the anonymous listeners.
    view2131755088.setOnClickListener(null);
    view2131755088 = null;
    view2131755077.setOnClickListener(null);
    view2131755077 = null;
    view2131755090.setOnClickListener(null);
    view2131755090 = null;
    view2131755036.setOnClickListener(null);
    view2131755036 = null;
    view2131755081.setOnClickListener(null);
    view2131755081 = null;

    this.target = null;
  }
}
