/*
 * Binds the not-active reward row's holder fields, including the extra moreTv text view, to views
 * found by id in the row layout, and clears them on unbind.
 */
package com.ixdavel.android.app.ui.redeem;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdavel.android.core.R;

public class RewardsGroupDialogAdapter$NotActiveViewHolder_ViewBinding<T extends RewardsGroupDialogAdapter.NotActiveViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public RewardsGroupDialogAdapter$NotActiveViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.valueTv = Utils.findRequiredViewAsType(source, R.id.value_tv, "field 'valueTv'", TextView.class);
    target.costTv = Utils.findRequiredViewAsType(source, R.id.reward_cost_tv, "field 'costTv'", TextView.class);
    // moreTv is the only field here that the active row binding lacks; it carries the text for the
    // credits still needed.
    target.moreTv = Utils.findRequiredViewAsType(source, R.id.reward_more_tv, "field 'moreTv'", TextView.class);
    target.dividerV = Utils.findRequiredView(source, R.id.divider_v, "field 'dividerV'");
    target.dividerLongV = Utils.findRequiredView(source, R.id.divider_long_v, "field 'dividerLongV'");
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a repeated call fails instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.valueTv = null;
    target.costTv = null;
    target.moreTv = null;
    target.dividerV = null;
    target.dividerLongV = null;

    this.target = null;
  }
}
