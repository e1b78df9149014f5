/*
 * Looks up the seven required views of the reward dialog layout by id, checks each one's type, and
 * stores them on the dialog builder. unbind nulls the same fields and drops the target, so calling
 * unbind a second time throws.
 */
package com.ixdavel.android.app.ui.redeem;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdavel.android.core.R;

public class RewardDialogBuilder_ViewBinding<T extends RewardDialogBuilder> implements Unbinder {
  protected T target;

  @UiThread
  public RewardDialogBuilder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type, naming the
    // field in the message.
    target.headerBlock = Utils.findRequiredViewAsType(source, R.id.header_block, "field 'headerBlock'", ViewGroup.class);
    target.iconIv = Utils.findRequiredViewAsType(source, R.id.icon_iv, "field 'iconIv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.valueTv = Utils.findRequiredViewAsType(source, R.id.value_tv, "field 'valueTv'", TextView.class);
    target.costTv = Utils.findRequiredViewAsType(source, R.id.reward_cost_tv, "field 'costTv'", TextView.class);
    target.moreTv = Utils.findRequiredViewAsType(source, R.id.more_tv, "field 'moreTv'", TextView.class);
    target.descriptionTv = Utils.findRequiredViewAsType(source, R.id.description_tv, "field 'descriptionTv'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headerBlock = null;
    target.iconIv = null;
    target.nameTv = null;
    target.valueTv = null;
    target.costTv = null;
    target.moreTv = null;
    target.descriptionTv = null;

    this.target = null;
  }
}
