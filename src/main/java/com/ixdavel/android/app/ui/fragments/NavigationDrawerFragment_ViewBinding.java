/*
 * Connects click handlers in a NavigationDrawerFragment's layout to the fragment's on...Click
 * methods, and removes them again on unbind. The constructor looks up each view under source and
 * stores it in a field. It then sets a DebouncingOnClickListener on that view, which calls the
 * matching method on target. unbind clears every listener and view field and then drops target.
 * The constructor is marked for the UI thread. unbind can be called only once, because a second
 * call finds target null and throws.
 */
package com.ixdavel.android.app.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixdavel.android.core.R;

public class NavigationDrawerFragment_ViewBinding<T extends NavigationDrawerFragment> implements Unbinder {
  protected T target;

  /**
   * Each view field is kept only so that unbind can remove that view's listener.
   */
  private View shareBlockView;

  private View giftsView;

  private View activityView;

  private View sharingStatsView;

  private View logoutView;

  private View supportView;

  private View systemStatusView;

  private View termsView;

  private View privacyView;

  @UiThread
  public NavigationDrawerFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source, naming the quoted method in its
    // message, so the layout must contain share_block.
    view = Utils.findRequiredView(source, R.id.share_block, "method 'onShareAppClick'");
    shareBlockView = view;
    // The debouncing listener ignores a click that arrives while an earlier debounced click is
    // still pending, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareAppClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.gifts_tv, "method 'onGiftsClick'");
    giftsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGiftsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_tv, "method 'onActivityClick'");
    activityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActivityClick();
      }
    });
    // sharing_stats_tv is optional. Plain findViewById returns null when the layout lacks it; then
    // no listener is set and sharingStatsView stays null.
    view = source.findViewById(R.id.sharing_stats_tv);
    if (view != null) {
      sharingStatsView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onSharingStatsClick();
        }
      });
    }
    view = Utils.findRequiredView(source, R.id.logout_tv, "method 'onLogoutClick'");
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogoutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.support_tv, "method 'onSupportClick'");
    supportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSupportClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.system_status_tv, "method 'onSystemStatusClick'");
    systemStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSystemStatusClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.terms_tv, "method 'onTermsClick'");
    termsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTermsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_tv, "method 'onPrivacyClick'");
    privacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPrivacyClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A repeated unbind throws here before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    shareBlockView.setOnClickListener(null);
    shareBlockView = null;
    giftsView.setOnClickListener(null);
    giftsView = null;
    activityView.setOnClickListener(null);
    activityView = null;
    // This null check matches the optional lookup in the constructor. The other views were
    // required there, so they are non-null here.
    if (sharingStatsView != null) {
      sharingStatsView.setOnClickListener(null);
      sharingStatsView = null;
    }
    logoutView.setOnClickListener(null);
    logoutView = null;
    supportView.setOnClickListener(null);
    supportView = null;
    systemStatusView.setOnClickListener(null);
    systemStatusView = null;
    termsView.setOnClickListener(null);
    termsView = null;
    privacyView.setOnClickListener(null);
    privacyView = null;

    // target is cleared last, which releases the fragment and arms the already-cleared check
    // above.
    target = null;
  }
}
