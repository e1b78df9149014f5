/*
 * Binds the all-time stats fragment's five text views by id from its root view, and clears them
 * again on unbind, after which those fields are null.
 */
package com.ixdavel.android.app.ui.share;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdavel.android.core.R;

public class AllTimeSharingStatsFragment_ViewBinding<T extends AllTimeSharingStatsFragment> implements Unbinder {
  protected T target;

  @UiThread
  public AllTimeSharingStatsFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from source or its view is not a
    // TextView, and it names the field in the message. A layout that lacks any of these ids
    // therefore fails at bind time rather than later.
    target.allTimeCountTv = Utils.findRequiredViewAsType(source, R.id.all_time_count_tv, "field 'allTimeCountTv'", TextView.class);
    target.lastMonthCountTv = Utils.findRequiredViewAsType(source, R.id.last_month_count_tv, "field 'lastMonthCountTv'", TextView.class);
    target.bestMonthCountTv = Utils.findRequiredViewAsType(source, R.id.best_month_count_tv, "field 'bestMonthCountTv'", TextView.class);
    target.androidShareTv = Utils.findRequiredViewAsType(source, R.id.android_share_tv, "field 'androidShareTv'", TextView.class);
    target.iosShareTv = Utils.findRequiredViewAsType(source, R.id.ios_share_tv, "field 'iosShareTv'", TextView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.allTimeCountTv = null;
    target.lastMonthCountTv = null;
    target.bestMonthCountTv = null;
    target.androidShareTv = null;
    target.iosShareTv = null;

    this.target = null;
  }
}
