/*
 * Connects VideosPrerollFragment's view fields to views in an inflated layout by id and routes FAB
 * clicks to onFABClick. ButterKnife.bind builds this object in onCreateView, and unbind clears the
 * fields and the click listener again.
 */
package com.ixdavel.android.app.ui.preroll;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixdavel.android.app.ui.widgets.BetterViewAnimator;
import com.ixdavel.android.core.R;

public class VideosPrerollFragment_ViewBinding<T extends VideosPrerollFragment> implements Unbinder {
  protected T target;

  private View fabClickView;

  @UiThread
  public VideosPrerollFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or has the wrong type, with a message naming the
    // field.
    target.noContent = Utils.findRequiredView(source, R.id.no_content, "field 'noContent'");
    target.animator = Utils.findRequiredViewAsType(source, R.id.animator, "field 'animator'", BetterViewAnimator.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.prerollRv = Utils.findRequiredViewAsType(source, R.id.preroll_rv, "field 'prerollRv'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tab_tv_fab, "field 'fab' and method 'onFABClick'");
    target.fab = Utils.castView(view, R.id.tab_tv_fab, "field 'fab'", FloatingActionButton.class);
    fabClickView = view;
    // The debouncing listener drops a second click that arrives before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFABClick();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.noContent = null;
    target.animator = null;
    target.refresh = null;
    target.prerollRv = null;
    target.fab = null;

    // Removing the listener stops the view from keeping a reference to the fragment.
    fabClickView.setOnClickListener(null);
    fabClickView = null;

    this.target = null;
  }
}
