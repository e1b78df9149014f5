/*
 * Connects a BaseOffersTabFragment to its layout. The constructor looks up the animator, refresh
 * layout, list and empty view by id, writes them into the fragment, and wires reload_b to
 * onReloadClick. unbind undoes all of this, and it can do so only once.
 */
package com.ixdavel.android.app.ui.earn;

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

public class BaseOffersTabFragment_ViewBinding<T extends BaseOffersTabFragment> implements Unbinder {
  protected T target;

  private View reloadView;

  @UiThread
  public BaseOffersTabFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, and the message
    // names the field or method.
    target.animator = Utils.findRequiredViewAsType(source, R.id.animator, "field 'animator'", BetterViewAnimator.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.offersRv = Utils.findRequiredViewAsType(source, R.id.offers_rv, "field 'offersRv'", RecyclerView.class);
    target.noContent = Utils.findRequiredView(source, R.id.no_content, "field 'noContent'");
    View view;
    view = Utils.findRequiredView(source, R.id.reload_b, "method 'onReloadClick'");
    reloadView = view;
    // The debouncing listener ignores repeat clicks that arrive in quick succession, so a fast
    // double tap does not call onReloadClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReloadClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one clears target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.animator = null;
    target.refresh = null;
    target.offersRv = null;
    target.noContent = null;

    reloadView.setOnClickListener(null);
    reloadView = null;

    this.target = null;
  }
}
