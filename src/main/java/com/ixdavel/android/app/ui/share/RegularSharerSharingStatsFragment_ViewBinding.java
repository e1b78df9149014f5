/*
 * ButterKnife view binding for RegularSharerSharingStatsFragment. The constructor looks up the
 * animator, refresh layout and RecyclerView in the given view and writes them into the fragment.
 * It also wires the how-to-share button to onSeeHowToShareClick, and unbind reverses all of this
 * exactly once.
 */
package com.ixdavel.android.app.ui.share;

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

public class RegularSharerSharingStatsFragment_ViewBinding<T extends RegularSharerSharingStatsFragment> implements
    Unbinder {
  /**
   * Non-null from construction until unbind, and it doubles as the already-unbound flag.
   */
  protected T target;

  /**
   * Kept so unbind can detach the click listener from the same view.
   */
  private View seeHowToShareBView;

  @UiThread
  public RegularSharerSharingStatsFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, so layout
    // changes fail at bind time.
    target.animator = Utils.findRequiredViewAsType(source, R.id.animator, "field 'animator'", BetterViewAnimator.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.sharingStatsRv = Utils.findRequiredViewAsType(source, R.id.sharing_stats_rv, "field 'sharingStatsRv'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.see_how_to_share_b, "method 'onSeeHowToShareClick'");
    seeHowToShareBView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so one rapid double
    // tap starts the deep link only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSeeHowToShareClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.animator = null;
    target.refresh = null;
    target.sharingStatsRv = null;

    // Removing the listener drops the anonymous class's reference to the fragment.
    seeHowToShareBView.setOnClickListener(null);
    seeHowToShareBView = null;

    this.target = null;
  }
}
