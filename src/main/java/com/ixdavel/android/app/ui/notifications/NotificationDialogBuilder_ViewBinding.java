/*
 * Connects NotificationDialogBuilder to the dialog's custom view. The constructor finds the eight
 * required views and stores them in the builder's fields. It also attaches debouncing click
 * listeners: play_rewarded_b calls onPlayRewardedClick, while action_b and get_more_credits_b both
 * call onActionClick. unbind nulls the fields, detaches the three listeners and drops the target,
 * and calling it a second time throws.
 */
package com.ixdavel.android.app.ui.notifications;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixdavel.android.core.R;

public class NotificationDialogBuilder_ViewBinding<T extends NotificationDialogBuilder>
    implements Unbinder {
  /**
   * Cleared by unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * The three clickable views are kept so that unbind can remove their listeners.
   */
  private View view2131755089;

  private View view2131755008;

  private View view2131755058;

  @UiThread
  public NotificationDialogBuilder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each "required" lookup throws, naming the quoted field, if the id is absent from the layout
    // or the view is of another type.
    target.iconIv = Utils.findRequiredViewAsType(source, R.id.icon_iv, "field 'iconIv'", ImageView.class);
    target.valueTv = Utils.findRequiredViewAsType(source, R.id.value_tv, "field 'valueTv'", TextView.class);
    target.youEarnedTv = Utils.findRequiredViewAsType(source, R.id.you_earned_tv, "field 'youEarnedTv'", TextView.class);
    target.bonusTv = Utils.findRequiredViewAsType(source, R.id.bonus_tv, "field 'bonusTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.play_rewarded_b, "field 'playRewardedB' and method 'onPlayRewardedClick'");
    target.playRewardedB = Utils.castView(view, R.id.play_rewarded_b, "field 'playRewardedB'", Button.class);
    view2131755089 = view;
    // Debouncing filters rapid repeat taps, so a burst of taps does not trigger playTrailer or
    // dismiss more than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlayRewardedClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.action_b, "field 'actionB' and method 'onActionClick'");
    target.actionB = Utils.castView(view, R.id.action_b, "field 'actionB'", Button.class);
    view2131755008 = view;
    // action_b and get_more_credits_b route to the same handler, matching the two ids in its
    // @OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActionClick();
      }
    });
    target.enabledTrailerBlock = Utils.findRequiredViewAsType(source, R.id.enabled_trailer_block, "field 'enabledTrailerBlock'", ViewGroup.class);
    target.disabledTrailerBlock = Utils.findRequiredViewAsType(source, R.id.disabled_trailer_block, "field 'disabledTrailerBlock'", ViewGroup.class);
    // get_more_credits_b has no field of its own, so only its view reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.get_more_credits_b, "method 'onActionClick'");
    view2131755058 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActionClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iconIv = null;
    target.valueTv = null;
    target.youEarnedTv = null;
    target.bonusTv = null;
    target.playRewardedB = null;
    target.actionB = null;
    target.enabledTrailerBlock = null;
    target.disabledTrailerBlock = null;

    // Detaching the listeners keeps taps on views that outlive the binding from reaching a
    // released builder.
    view2131755089.setOnClickListener(null);
    view2131755089 = null;
    view2131755008.setOnClickListener(null);
    view2131755008 = null;
    view2131755058.setOnClickListener(null);
    view2131755058 = null;

    this.target = null;
  }
}
