/*
 * Connects MeedSignUpFragment to its inflated layout. The constructor looks up each required view
 * in source, casts it into the matching fragment field, and attaches debouncing click listeners
 * that call onSignUpClick and onAlreadyHaveAccountClick. unbind reverses all of this, and it can
 * run only once per binding.
 */
package com.ixdavel.android.app.ui.login.meed;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixdavel.android.app.ui.widgets.MeedAccountEditText;
import com.ixdavel.android.core.R;

public class MeedSignUpFragment_ViewBinding<T extends MeedSignUpFragment> implements Unbinder {
  protected T target;

  /**
   * Keeps the clicked views so that unbind can detach their listeners.
   */
  private View view2131755387;

  private View view2131755388;

  @UiThread
  public MeedSignUpFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A "required" lookup throws if the id is missing from the layout; the quoted text names the
    // field or method in that error.
    target.emailMeMaet = Utils.findRequiredViewAsType(source, R.id.email_me_maet, "field 'emailMeMaet'", MeedAccountEditText.class);
    target.passwordMeMaet = Utils.findRequiredViewAsType(source, R.id.password_me_maet, "field 'passwordMeMaet'", MeedAccountEditText.class);
    target.termsTv = Utils.findRequiredViewAsType(source, R.id.terms_tv, "field 'termsTv'", TextView.class);
    // The sign-up button is both a field and a click target, so it is looked up once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.sign_up_b, "field 'signUpB' and method 'onSignUpClick'");
    target.signUpB = Utils.castView(view, R.id.sign_up_b, "field 'signUpB'", Button.class);
    view2131755387 = view;
    // DebouncingOnClickListener filters rapid repeat taps, so onSignUpClick is not run twice for
    // one burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignUpClick();
      }
    });
    // This view has no field; only its click listener is kept.
    view = Utils.findRequiredView(source, R.id.already_have_account_tv, "method 'onAlreadyHaveAccountClick'");
    view2131755388 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAlreadyHaveAccountClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.emailMeMaet = null;
    target.passwordMeMaet = null;
    target.termsTv = null;
    target.signUpB = null;

    // Removing the listeners stops clicks on views that outlive the binding from reaching a
    // released fragment.
    view2131755387.setOnClickListener(null);
    view2131755387 = null;
    view2131755388.setOnClickListener(null);
    view2131755388 = null;

    this.target = null;
  }
}
