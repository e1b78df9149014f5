/*
 * Binds the share tab's layout to a ShareTabFragment. The constructor looks up each view in the
 * given source view, stores two TextViews into the fragment's fields, and attaches debounced click
 * listeners that forward taps to the fragment's handler methods. The share code text and the stats
 * button are looked up optionally, while the link text and the four option buttons go through
 * findRequiredView. Every view that gets a listener is also kept in a private field so that unbind
 * can detach it later. unbind clears the fragment's fields and those listeners, and it can run
 * only once per binding.
 */
package com.ixdavel.android.app.ui.share;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixdavel.android.core.R;

public class ShareTabFragment_ViewBinding<T extends ShareTabFragment> implements Unbinder {
  /**
   * Stays set until unbind clears it, and unbind uses null here to tell that the bindings were
   * already cleared.
   */
  protected T target;

  private View shareCodeTvView;

  private View shareLinkTvView;

  private View shareOption1IbView;

  private View shareOption2IbView;

  private View shareOption3IbView;

  private View shareOption4IbView;

  private View sharingStatsBView;

  @UiThread
  public ShareTabFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.share_code_tv);
    target.shareCodeTv = Utils.castView(view, R.id.share_code_tv, "field 'shareCodeTv'", TextView.class);
    // The share code view is optional, so a missing view leaves shareCodeTvView null and unbind
    // skips it.
    if (view != null) {
      shareCodeTvView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onShareCodeClick();
        }
      });
    }
    // The description names both the field and the click method that depend on this view, for the
    // error findRequiredView reports when the view is absent.
    view = Utils.findRequiredView(source, R.id.share_link_tv, "field 'shareLinkTv' and method 'onShareLinkClick'");
    target.shareLinkTv = Utils.castView(view, R.id.share_link_tv, "field 'shareLinkTv'", TextView.class);
    shareLinkTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareLinkClick();
      }
    });
    // Each option button only has a click handler and no field on the fragment, so only the
    // private view reference is kept.
    view = Utils.findRequiredView(source, R.id.share_option_1_ib, "method 'onShareOption1Click'");
    shareOption1IbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareOption1Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_option_2_ib, "method 'onShareOption2Click'");
    shareOption2IbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareOption2Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_option_3_ib, "method 'onShareOption3Click'");
    shareOption3IbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareOption3Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_option_4_ib, "method 'onShareOption4Click'");
    shareOption4IbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareOption4Click();
      }
    });
    // Found with findViewById rather than findRequiredView, so a layout without the stats button
    // binds without error and sharingStatsBView stays null.
    view = source.findViewById(R.id.sharing_stats_b);
    if (view != null) {
      sharingStatsBView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onSharingStatsClick();
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind on the same binding throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.shareCodeTv = null;
    target.shareLinkTv = null;

    if (shareCodeTvView != null) {
      shareCodeTvView.setOnClickListener(null);
      shareCodeTvView = null;
    }
    // These five views came from required lookups in the constructor, so they are dereferenced
    // without null checks.
    shareLinkTvView.setOnClickListener(null);
    shareLinkTvView = null;
    shareOption1IbView.setOnClickListener(null);
    shareOption1IbView = null;
    shareOption2IbView.setOnClickListener(null);
    shareOption2IbView = null;
    shareOption3IbView.setOnClickListener(null);
    shareOption3IbView = null;
    shareOption4IbView.setOnClickListener(null);
    shareOption4IbView = null;
    if (sharingStatsBView != null) {
      sharingStatsBView.setOnClickListener(null);
      sharingStatsBView = null;
    }

    // Clearing target last makes any later unbind call fail at the guard above.
    this.target = null;
  }
}
