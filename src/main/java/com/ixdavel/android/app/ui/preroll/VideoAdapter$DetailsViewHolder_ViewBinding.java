/*
 * Connects a DetailsViewHolder to its item view. The constructor finds the icon, the description
 * and the channel-url button by id, stores them in the holder's fields, and sends taps on the
 * button to onChannelUrlClick. unbind undoes all of this and may run only once.
 */
package com.ixdavel.android.app.ui.preroll;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixdavel.android.core.R;

public class VideoAdapter$DetailsViewHolder_ViewBinding<T extends VideoAdapter.DetailsViewHolder> implements Unbinder {
  protected T target;

  private View view2131755033;

  @UiThread
  public VideoAdapter$DetailsViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    target.iconIv = Utils.findRequiredViewAsType(source, R.id.icon_iv, "field 'iconIv'", ImageView.class);
    target.descriptionTv = Utils.findRequiredViewAsType(source, R.id.description_tv, "field 'descriptionTv'", TextView.class);
    View view;
    // The button is found once and serves as both the holder field and the click source. If the id
    // is missing or the view has the wrong type, the lookup fails with an error that includes the
    // description string.
    view = Utils.findRequiredView(source, R.id.channel_url_b, "field 'channelUrlB' and method 'onChannelUrlClick'");
    target.channelUrlB = Utils.castView(view, R.id.channel_url_b, "field 'channelUrlB'", Button.class);
    view2131755033 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChannelUrlClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iconIv = null;
    target.descriptionTv = null;
    target.channelUrlB = null;

    // Removing the listener means the view no longer references the holder through it.
    view2131755033.setOnClickListener(null);
    view2131755033 = null;

    this.target = null;
  }
}
