/*
 * Finds the fragment's email field and send button in the inflated layout and routes taps on the
 * button to onEmailMeClick. unbind reverses this by clearing both fields and the button's click
 * listener. A binding can be cleared only once.
 */
package com.ixdavel.android.app.ui.login.meed;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixdavel.android.app.ui.widgets.MeedAccountEditText;
import com.ixdavel.android.core.R;

public class MeedLoginHelpFragment_ViewBinding<T extends MeedLoginHelpFragment> implements Unbinder {
  protected T target;

  private View view2131755385;

  @UiThread
  public MeedLoginHelpFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.emailMeMaet = Utils.findRequiredViewAsType(source, R.id.email_me_maet, "field 'emailMeMaet'", MeedAccountEditText.class);
    view = Utils.findRequiredView(source, R.id.email_me_b, "field 'emailMeB' and method 'onEmailMeClick'");
    target.emailMeB = Utils.castView(view, R.id.email_me_b, "field 'emailMeB'", Button.class);
    // The button is kept here so unbind can still detach its listener after the target's field has
    // been nulled.
    view2131755385 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEmailMeClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.emailMeMaet = null;
    target.emailMeB = null;

    // Removing the listener drops the button's reference to the anonymous listener, which holds
    // the fragment.
    view2131755385.setOnClickListener(null);
    view2131755385 = null;

    this.target = null;
  }
}
