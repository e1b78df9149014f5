/*
 * Connects a MoreViewHolder to its item view. Three channel blocks, each with an icon and a name,
 * are found by id and stored in the holder. Taps on each block and on the see-all block go to the
 * holder's matching click method. The four clickable views are kept in private fields so unbind
 * can detach their listeners after clearing the holder's fields. The constructor runs on the UI
 * thread before the holder reads its fields, and unbind may run only once.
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

public class VideoAdapter$MoreViewHolder_ViewBinding<T extends VideoAdapter.MoreViewHolder> implements Unbinder {
  protected T target;

  /**
   * These clickable views are kept only so unbind can remove their listeners, and each is set once
   * in the constructor.
   */
  private View view2131755137;

  private View view2131755106;

  private View view2131755055;

  private View view2131755109;

  @UiThread
  public VideoAdapter$MoreViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception carrying the description string when the id is
    // missing or the view has the wrong type. So the layout must contain all three blocks and the
    // see-all block.
    view = Utils.findRequiredView(source, R.id.first_channel_block, "field 'firstChannelBlock' and method 'onFirstChannelClick'");
    target.firstChannelBlock = Utils.castView(view, R.id.first_channel_block, "field 'firstChannelBlock'", ViewGroup.class);
    view2131755055 = view;
    // Taps pass through the debouncing listener before the holder's method is called, so rapid
    // repeat taps are filtered out.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFirstChannelClick(p0);
      }
    });
    target.firstChannelIconIv = Utils.findRequiredViewAsType(source, R.id.first_channel_icon_iv, "field 'firstChannelIconIv'", ImageView.class);
    target.firstChannelNameTv = Utils.findRequiredViewAsType(source, R.id.first_channel_name_tv, "field 'firstChannelNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.second_channel_block, "field 'secondChannelBlock' and method 'onSecondChannelClick'");
    target.secondChannelBlock = Utils.castView(view, R.id.second_channel_block, "field 'secondChannelBlock'", ViewGroup.class);
    view2131755106 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSecondChannelClick(p0);
      }
    });
    target.secondChannelIconIv = Utils.findRequiredViewAsType(source, R.id.second_channel_icon_iv, "field 'secondChannelIconIv'", ImageView.class);
    target.secondChannelNameTv = Utils.findRequiredViewAsType(source, R.id.second_channel_name_tv, "field 'secondChannelNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.third_channel_block, "field 'thirdChannelBlock' and method 'onThirdChannelClick'");
    target.thirdChannelBlock = Utils.castView(view, R.id.third_channel_block, "field 'thirdChannelBlock'", ViewGroup.class);
    view2131755137 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onThirdChannelClick(p0);
      }
    });
    target.thirdChannelIconIv = Utils.findRequiredViewAsType(source, R.id.third_channel_icon_iv, "field 'thirdChannelIconIv'", ImageView.class);
    target.thirdChannelNameTv = Utils.findRequiredViewAsType(source, R.id.third_channel_name_tv, "field 'thirdChannelNameTv'", TextView.class);
    // see_all_block is looked up only for its click, since the holder has no field for it. unbind
    // therefore only detaches its listener and drops the stored view.
    view = Utils.findRequiredView(source, R.id.see_all_block, "method 'onSeeAllClick'");
    view2131755109 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSeeAllClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.firstChannelBlock = null;
    target.firstChannelIconIv = null;
    target.firstChannelNameTv = null;
    target.secondChannelBlock = null;
    target.secondChannelIconIv = null;
    target.secondChannelNameTv = null;
    target.thirdChannelBlock = null;
    target.thirdChannelIconIv = null;
    target.thirdChannelNameTv = null;

    // Detaching the listeners drops their captured reference to target, so these views stop
    // pointing at the holder.
    view2131755055.setOnClickListener(null);
    view2131755055 = null;
    view2131755106.setOnClickListener(null);
    view2131755106 = null;
    view2131755137.setOnClickListener(null);
    view2131755137 = null;
    view2131755109.setOnClickListener(null);
    view2131755109 = null;

    this.target = null;
  }
}
