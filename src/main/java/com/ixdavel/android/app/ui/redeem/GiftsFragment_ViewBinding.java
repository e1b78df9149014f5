/*
 * Connects a GiftsFragment to its inflated layout. The constructor finds the animator, the refresh
 * layout and the grid, stores them in the fragment's fields, and wires the two buttons to
 * onEarnCreditsClick and onRedeemGiftsClick. unbind undoes all of this and may be called only
 * once.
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

public class GiftsFragment_ViewBinding<T extends GiftsFragment> implements Unbinder {
  protected T target;

  /**
   * The button views are kept so that unbind can detach their click listeners.
   */
  private View view2131755049;

  private View view2131755097;

  @UiThread
  public GiftsFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.animator = Utils.findRequiredViewAsType(source, R.id.animator, "field 'animator'", BetterViewAnimator.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.giftsRv = Utils.findRequiredViewAsType(source, R.id.gifts_rv, "field 'giftsRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.earn_credits_b, "method 'onEarnCreditsClick'");
    view2131755049 = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a quick double tap does not open the deep link twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEarnCreditsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.redeem_gifts_b, "method 'onRedeemGiftsClick'");
    view2131755097 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRedeemGiftsClick();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws, because the first call sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.animator = null;
    target.refresh = null;
    target.giftsRv = null;

    view2131755049.setOnClickListener(null);
    view2131755049 = null;
    view2131755097.setOnClickListener(null);
    view2131755097 = null;

    this.target = null;
  }
}
