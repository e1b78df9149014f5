package com.ixdavel.android.app.ui.preroll;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdavel.android.app.ui.widgets.BetterViewAnimator;
import com.ixdavel.android.core.R;

public class ChannelListPrerollFragment_ViewBinding<T extends ChannelListPrerollFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ChannelListPrerollFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.channelsRv = Utils.findRequiredViewAsType(source, R.id.channels_rv, "field 'channelsRv'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.animator = Utils.findRequiredViewAsType(source, R.id.animator, "field 'animator'", BetterViewAnimator.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.channelsRv = null;
    target.refresh = null;
    target.animator = null;

    this.target = null;
  }
}
