/*
 * Binds an OfferDialogBuilder's view fields to views found in a source layout and wires its two
 * click handlers. The constructor looks up each id, failing if a view is missing or has the wrong
 * type. It keeps the two clickable views so that unbind can detach their listeners. unbind nulls
 * every bound field and listener, and calling it a second time throws.
 */
package com.ixdavel.android.app.ui.earn;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixdavel.android.core.R;

public class OfferDialogBuilder_ViewBinding<T extends OfferDialogBuilder> implements Unbinder {
  /**
   * Held until unbind; null marks bindings that were already cleared.
   */
  protected T target;

  /**
   * The clickable views are kept here because unbind must still reach them after the target's
   * fields are nulled, and the close button has no field at all.
   */
  private View view2131755008;

  private View view2131755035;

  @UiThread
  public OfferDialogBuilder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, when the id is missing from source or the view has
    // another type.
    target.iconIv = Utils.findRequiredViewAsType(source, R.id.icon_iv, "field 'iconIv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.rewardCreditsTv = Utils.findRequiredViewAsType(source, R.id.reward_credits_tv, "field 'rewardCreditsTv'", TextView.class);
    target.dividerV = Utils.findRequiredView(source, R.id.divider_v, "field 'dividerV'");
    target.startedTv = Utils.findRequiredViewAsType(source, R.id.started_tv, "field 'startedTv'", TextView.class);
    target.customActionTv = Utils.findRequiredViewAsType(source, R.id.custom_action_tv, "field 'customActionTv'", TextView.class);
    // Looked up once, then both cast into the field and used for the click listener.
    view = Utils.findRequiredView(source, R.id.action_b, "field 'actionB' and method 'onActionClick'");
    target.actionB = Utils.castView(view, R.id.action_b, "field 'actionB'", Button.class);
    view2131755008 = view;
    // The debouncing listener drops clicks that come in quick succession, so one burst of taps
    // runs onActionClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActionClick();
      }
    });
    target.bottomText = Utils.findRequiredViewAsType(source, R.id.bottom_text, "field 'bottomText'", TextView.class);
    // The close button gets only a click handler; no field holds it.
    view = Utils.findRequiredView(source, R.id.close_ib, "method 'onCloseClick'");
    view2131755035 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws, so each binding may be unbound at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iconIv = null;
    target.nameTv = null;
    target.rewardCreditsTv = null;
    target.dividerV = null;
    target.startedTv = null;
    target.customActionTv = null;
    target.actionB = null;
    target.bottomText = null;

    // Removing listeners stops the views from keeping references to the target after unbind.
    view2131755008.setOnClickListener(null);
    view2131755008 = null;
    view2131755035.setOnClickListener(null);
    view2131755035 = null;

    this.target = null;
  }
}
