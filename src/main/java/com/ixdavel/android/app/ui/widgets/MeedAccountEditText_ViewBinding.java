/*
 * Binds the views of an account input widget onto a MeedAccountEditText's fields and connects the
 * show-secure button's click to onShowSecureClick. The constructor looks up every view from a
 * source view at once. unbind reverses this once, clearing the fields, the button's listener and
 * the target reference.
 */
package com.ixdavel.android.app.ui.widgets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixdavel.android.core.R;

public class MeedAccountEditText_ViewBinding<T extends MeedAccountEditText> implements Unbinder {
  protected T target;

  /**
   * Holds the show-secure button so unbind can remove its listener.
   */
  private View view2131755433;

  @UiThread
  public MeedAccountEditText_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.headerTv = Utils.findRequiredViewAsType(source, R.id.header_tv, "field 'headerTv'", TextView.class);
    target.iconIv = Utils.findRequiredViewAsType(source, R.id.icon_iv, "field 'iconIv'", ImageView.class);
    target.inputEt = Utils.findRequiredViewAsType(source, R.id.input_et, "field 'inputEt'", EditText.class);
    // One lookup serves both the field and the click handler. The view is found once and then cast
    // to Button for showSecureB, so a view of another class under that id throws at the cast.
    view = Utils.findRequiredView(source, R.id.show_secure_b, "field 'showSecureB' and method 'onShowSecureClick'");
    target.showSecureB = Utils.castView(view, R.id.show_secure_b, "field 'showSecureB'", Button.class);
    view2131755433 = view;
    // Debounced, so quick repeated taps reach onShowSecureClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowSecureClick();
      }
    });
    // Both dividers and the message placeholder are bound as plain View, with no type check.
    target.nonActiveDividerV = Utils.findRequiredView(source, R.id.non_active_divider_v, "field 'nonActiveDividerV'");
    target.activeDividerV = Utils.findRequiredView(source, R.id.active_divider_v, "field 'activeDividerV'");
    target.hintTv = Utils.findRequiredViewAsType(source, R.id.hint_tv, "field 'hintTv'", TextView.class);
    target.errorTv = Utils.findRequiredViewAsType(source, R.id.error_tv, "field 'errorTv'", TextView.class);
    target.okayTv = Utils.findRequiredViewAsType(source, R.id.okay_tv, "field 'okayTv'", TextView.class);
    target.messagePlaceholderS = Utils.findRequiredView(source, R.id.message_placeholder_s, "field 'messagePlaceholderS'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise call setOnClickListener on a field
    // already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headerTv = null;
    target.iconIv = null;
    target.inputEt = null;
    target.showSecureB = null;
    target.nonActiveDividerV = null;
    target.activeDividerV = null;
    target.hintTv = null;
    target.errorTv = null;
    target.okayTv = null;
    target.messagePlaceholderS = null;

    view2131755433.setOnClickListener(null);
    view2131755433 = null;

    this.target = null;
  }
}
