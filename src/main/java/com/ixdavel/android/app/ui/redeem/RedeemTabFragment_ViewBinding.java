/*
 * Connects the redeem tab fragment's views from an inflated view tree and wires the reload button,
 * then undoes both on unbind. The constructor looks up three required views by id, each
 * type-checked, and attaches a click listener that calls onReloadClick. unbind clears those
 * fields, detaches the listener and drops the target.
 */
package com.ixdavel.android.app.ui.redeem;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixdavel.android.app.ui.widgets.BetterViewAnimator;
import com.ixdavel.android.core.R;

public class RedeemTabFragment_ViewBinding<T extends RedeemTabFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the reload button's click listener.
   */
  private View view2131755100;

  @UiThread
  public RedeemTabFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.animator = Utils.findRequiredViewAsType(source, R.id.animator, "field 'animator'", BetterViewAnimator.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.offersRv = Utils.findRequiredViewAsType(source, R.id.rewards_rv, "field 'offersRv'", RecyclerView.class);
    View view = Utils.findRequiredView(source, R.id.reload_b, "method 'onReloadClick'");
    view2131755100 = view;
    // The debouncing listener ignores rapid repeat clicks, so one burst of taps runs onReloadClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReloadClick();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag: null means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.animator = null;
    target.refresh = null;
    target.offersRv = null;

    view2131755100.setOnClickListener(null);
    view2131755100 = null;

    this.target = null;
  }
}
