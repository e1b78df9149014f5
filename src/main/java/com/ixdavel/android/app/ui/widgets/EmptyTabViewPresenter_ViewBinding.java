/*
 * Binds the views of an empty-tab layout onto an EmptyTabViewPresenter's fields and routes clicks
 * on three views to its handler methods, using ButterKnife's lookup helpers. The constructor does
 * all lookups and listener wiring at once from a source view. It keeps the three clicked views in
 * private fields so that unbind can later detach their listeners. unbind may be called at most
 * once after construction: it clears the target's view fields, removes the listeners and drops the
 * target reference.
 */
package com.ixdavel.android.app.ui.widgets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.Space;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixdavel.android.core.R;

public class EmptyTabViewPresenter_ViewBinding<T extends EmptyTabViewPresenter> implements Unbinder {
  /**
   * The presenter whose fields are filled. It is null after unbind, which is how a second unbind
   * is detected.
   */
  protected T target;

  /**
   * Support icon view, kept only so unbind can remove its click listener; the next two fields do
   * the same for the trailer and watch-and-play views.
   */
  private View view2131755129;

  private View view2131755154;

  private View view2131755153;

  @UiThread
  public EmptyTabViewPresenter_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleAnimator = Utils.findRequiredViewAsType(source, R.id.title_animator, "field 'titleAnimator'", BetterViewAnimator.class);
    target.mainImage = Utils.findRequiredViewAsType(source, R.id.main_img, "field 'mainImage'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.empty_title, "field 'title'", TextView.class);
    target.moreGreatWaysTv = Utils.findRequiredViewAsType(source, R.id.more_great_ways_tv, "field 'moreGreatWaysTv'", TextView.class);
    target.watchAndPlayPayoutTv = Utils.findRequiredViewAsType(source, R.id.watch_and_play_payout_tv, "field 'watchAndPlayPayoutTv'", TextView.class);
    // blockIcon1 and blockIcon2 are bound as plain View with no cast, so any view type under those
    // ids is accepted.
    target.blockIcon1 = Utils.findRequiredView(source, R.id.block_icon1, "field 'blockIcon1'");
    target.icon1 = Utils.findRequiredViewAsType(source, R.id.icon_1, "field 'icon1'", ImageView.class);
    target.credits1 = Utils.findRequiredViewAsType(source, R.id.credits_1, "field 'credits1'", TextView.class);
    target.seeMoreText1 = Utils.findRequiredViewAsType(source, R.id.see_more_text1, "field 'seeMoreText1'", TextView.class);
    target.blockIcon2 = Utils.findRequiredView(source, R.id.block_icon2, "field 'blockIcon2'");
    target.icon2 = Utils.findRequiredViewAsType(source, R.id.icon_2, "field 'icon2'", ImageView.class);
    target.credits2 = Utils.findRequiredViewAsType(source, R.id.credits_2, "field 'credits2'", TextView.class);
    target.seeMoreText2 = Utils.findRequiredViewAsType(source, R.id.see_more_text2, "field 'seeMoreText2'", TextView.class);
    target.trailerBlock = Utils.findRequiredViewAsType(source, R.id.trailer_block, "field 'trailerBlock'", ViewGroup.class);
    target.trailerPayoutTv = Utils.findRequiredViewAsType(source, R.id.trailer_payout_tv, "field 'trailerPayoutTv'", TextView.class);
    target.offerTvSpace = Utils.findRequiredViewAsType(source, R.id.offer_tv_space, "field 'offerTvSpace'", Space.class);
    // The click views are fetched with findRequiredView only, so no target field receives them.
    // The description string names the handler for the error message.
    view = Utils.findRequiredView(source, R.id.support_icon_iv, "method 'onSupportIconClick'");
    view2131755129 = view;
    // The debouncing listener drops a click that arrives while another debounced click is still
    // pending, so rapid taps call onSupportIconClick once. The anonymous listener captures the
    // final target parameter, not this.target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSupportIconClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.watch_trailer_b, "method 'onWatchTrailerClick'");
    view2131755154 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWatchTrailerClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.watch_and_play_title, "method 'onWatchAndPlayClick'");
    view2131755153 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWatchAndPlayClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws instead of touching views that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleAnimator = null;
    target.mainImage = null;
    target.title = null;
    target.moreGreatWaysTv = null;
    target.watchAndPlayPayoutTv = null;
    target.blockIcon1 = null;
    target.icon1 = null;
    target.credits1 = null;
    target.seeMoreText1 = null;
    target.blockIcon2 = null;
    target.icon2 = null;
    target.credits2 = null;
    target.seeMoreText2 = null;
    target.trailerBlock = null;
    target.trailerPayoutTv = null;
    target.offerTvSpace = null;

    // Removing each listener breaks the link from the view back to the target held by the
    // anonymous listener, so the view hierarchy no longer keeps the presenter reachable.
    view2131755129.setOnClickListener(null);
    view2131755129 = null;
    view2131755154.setOnClickListener(null);
    view2131755154 = null;
    view2131755153.setOnClickListener(null);
    view2131755153 = null;

    // Cleared last, so the null check above only trips on a repeat call.
    this.target = null;
  }
}
