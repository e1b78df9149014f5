/*
 * Connects a GiftDetailsFragment to its inflated layout. The constructor looks up each view by id,
 * stores it in the fragment's bound fields, and wires the go_to_gifts view to onGoToGifts. unbind
 * reverses this by nulling those fields and detaching the click listener, and it may be called
 * only once per binding.
 */
package com.ixdavel.android.app.ui.redeem;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixdavel.android.app.ui.widgets.RedemptionMethodBlock;
import com.ixdavel.android.core.R;

public class GiftDetailsFragment_ViewBinding<T extends GiftDetailsFragment> implements Unbinder {
  protected T target;

  private View goToGiftsView;

  @UiThread
  public GiftDetailsFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has another type, so the layout
    // must contain every one of these ids.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.headerBlock = Utils.findRequiredViewAsType(source, R.id.header_block, "field 'headerBlock'", ViewGroup.class);
    target.goToRedeemedGiftsBlock = Utils.findRequiredViewAsType(source, R.id.go_to_redeemed_gifts_block, "field 'goToRedeemedGiftsBlock'", ViewGroup.class);
    target.iconIv = Utils.findRequiredViewAsType(source, R.id.icon_iv, "field 'iconIv'", ImageView.class);
    target.valueTv = Utils.findRequiredViewAsType(source, R.id.value_tv, "field 'valueTv'", TextView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.redemptionMethodBlock = Utils.findRequiredViewAsType(source, R.id.redemption_method_block, "field 'redemptionMethodBlock'", RedemptionMethodBlock.class);
    target.descriptionTv = Utils.findRequiredViewAsType(source, R.id.description_tv, "field 'descriptionTv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.go_to_gifts, "method 'onGoToGifts'");
    goToGiftsView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // opens the gift list once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoToGifts();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target was set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.refresh = null;
    target.headerBlock = null;
    target.goToRedeemedGiftsBlock = null;
    target.iconIv = null;
    target.valueTv = null;
    target.nameTv = null;
    target.redemptionMethodBlock = null;
    target.descriptionTv = null;

    // The anonymous listener refers to target, so it is detached before the view reference is
    // dropped.
    goToGiftsView.setOnClickListener(null);
    goToGiftsView = null;

    this.target = null;
  }
}
