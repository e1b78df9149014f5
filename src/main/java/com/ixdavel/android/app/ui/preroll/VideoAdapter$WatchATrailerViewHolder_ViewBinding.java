/*
 * Connects a WatchATrailerViewHolder to its item view. The root block becomes rootBlock with taps
 * sent to onItemClick, and the cost and credits text views are found. unbind clears the fields,
 * removes whatever listener the root holds and throws if repeated.
 */
package com.ixdavel.android.app.ui.preroll;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixdavel.android.core.R;

public class VideoAdapter$WatchATrailerViewHolder_ViewBinding<T extends VideoAdapter.WatchATrailerViewHolder> implements Unbinder {
  protected T target;

  private View view2131755105;

  @UiThread
  public VideoAdapter$WatchATrailerViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.root_block, "field 'rootBlock' and method 'onItemClick'");
    target.rootBlock = Utils.castView(view, R.id.root_block, "field 'rootBlock'", ViewGroup.class);
    view2131755105 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
    // This lookup is optional, so rewardedCostTv is null when the layout has no such view. That is
    // why the adapter checks it before setting its text.
    target.rewardedCostTv = Utils.findOptionalViewAsType(source, R.id.reward_cost_tv, "field 'rewardedCostTv'", TextView.class);
    target.rewardedCreditsTv = Utils.findRequiredViewAsType(source, R.id.reward_credits_tv, "field 'rewardedCreditsTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rootBlock = null;
    target.rewardedCostTv = null;
    target.rewardedCreditsTv = null;

    // This clears whatever listener the root holds at this point, including the one onItemClick
    // installs in place of the listener set here.
    view2131755105.setOnClickListener(null);
    view2131755105 = null;

    this.target = null;
  }
}
