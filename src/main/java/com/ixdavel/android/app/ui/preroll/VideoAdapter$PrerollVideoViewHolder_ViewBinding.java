/*
 * Connects a PrerollVideoViewHolder to its item view. The root block becomes rootBlockVg and sends
 * taps to onItemClick, and the icon and two text views are found and stored. unbind clears those
 * fields, removes the root listener and throws if called a second time.
 */
package com.ixdavel.android.app.ui.preroll;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixdavel.android.core.R;

public class VideoAdapter$PrerollVideoViewHolder_ViewBinding<T extends VideoAdapter.PrerollVideoViewHolder> implements Unbinder {
  protected T target;

  private View view2131755105;

  @UiThread
  public VideoAdapter$PrerollVideoViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.root_block, "field 'rootBlockVg' and method 'onItemClick'");
    target.rootBlockVg = Utils.castView(view, R.id.root_block, "field 'rootBlockVg'", ViewGroup.class);
    // Kept so unbind can detach the listener from the same view it was set on.
    view2131755105 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
    target.iconIv = Utils.findRequiredViewAsType(source, R.id.icon_iv, "field 'iconIv'", ImageView.class);
    // The field authorTv is bound to R.id.name_tv and nameTv to R.id.description_tv.
    // onBindViewHolder fills them by these field names, not by the ids.
    target.authorTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'authorTv'", TextView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.description_tv, "field 'nameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rootBlockVg = null;
    target.iconIv = null;
    target.authorTv = null;
    target.nameTv = null;

    view2131755105.setOnClickListener(null);
    view2131755105 = null;

    this.target = null;
  }
}
