/*
 * Binds the active reward row's holder fields to views that it finds by id in the row layout, and
 * clears them again on unbind. The constructor fills all four fields at once. unbind nulls them
 * and drops the target, so a second unbind call throws.
 */
package com.ixdavel.android.app.ui.redeem;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdavel.android.core.R;

public class RewardsGroupDialogAdapter$ActiveViewHolder_ViewBinding<T extends RewardsGroupDialogAdapter.ActiveViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public RewardsGroupDialogAdapter$ActiveViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has the wrong type, and the
    // quoted field name goes into that error message.
    target.valueTv = Utils.findRequiredViewAsType(source, R.id.value_tv, "field 'valueTv'", TextView.class);
    target.costTv = Utils.findRequiredViewAsType(source, R.id.reward_cost_tv, "field 'costTv'", TextView.class);
    target.dividerV = Utils.findRequiredView(source, R.id.divider_v, "field 'dividerV'");
    target.dividerLongV = Utils.findRequiredView(source, R.id.divider_long_v, "field 'dividerLongV'");
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.valueTv = null;
    target.costTv = null;
    target.dividerV = null;
    target.dividerLongV = null;

    this.target = null;
  }
}
