package com.ixdavel.android.app.ui.login.meed;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import unnamed.R;

/**
 * Wires the layout's blocks to the fragment fields and the five clicks to their @OnClick methods,
 * as ButterKnife's processor writes it for MeedLoginOptionsFragment.
 */
public class MeedLoginOptionsFragment_ViewBinding<T extends MeedLoginOptionsFragment> implements Unbinder {
  protected T target;

  private View facebookView;
  private View googleView;
  private View meedView;
  private View learnMoreView;
  private View loginHelpView;

  @UiThread
  public MeedLoginOptionsFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.contentBlock = Utils.findRequiredViewAsType(source, R.id.content_block, "field 'contentBlock'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.facebook_login_block, "field 'facebookLoginBlock' and method 'onFacebookClick'");
    target.facebookLoginBlock = Utils.castView(view, R.id.facebook_login_block, "field 'facebookLoginBlock'", ViewGroup.class);
    facebookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFacebookClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.google_login_block, "field 'googleLoginBlock' and method 'onGoogleClick'");
    target.googleLoginBlock = Utils.castView(view, R.id.google_login_block, "field 'googleLoginBlock'", ViewGroup.class);
    googleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoogleClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.meed_login_block, "field 'meedLoginBlock' and method 'onMeedClick'");
    target.meedLoginBlock = Utils.castView(view, R.id.meed_login_block, "field 'meedLoginBlock'", ViewGroup.class);
    meedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMeedClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.learn_more, "method 'onLearnMoreClick'");
    learnMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLearnMoreClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_help, "method 'onLoginHelpClick'");
    loginHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginHelpClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.contentBlock = null;
    target.facebookLoginBlock = null;
    target.googleLoginBlock = null;
    target.meedLoginBlock = null;

    facebookView.setOnClickListener(null);
    facebookView = null;
    googleView.setOnClickListener(null);
    googleView = null;
    meedView.setOnClickListener(null);
    meedView = null;
    learnMoreView.setOnClickListener(null);
    learnMoreView = null;
    loginHelpView.setOnClickListener(null);
    loginHelpView = null;

    this.target = null;
  }
}
