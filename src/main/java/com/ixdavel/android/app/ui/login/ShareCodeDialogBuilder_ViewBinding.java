/*
 * Looks up each of the dialog's views in the given source view, assigns them to the builder's
 * fields, and unbind() clears those fields again. Construction must happen on the UI thread, as
 * its annotation states.
 */
package com.ixdavel.android.app.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdavel.android.app.ui.widgets.BetterViewAnimator;
import com.ixdavel.android.core.R;

public class ShareCodeDialogBuilder_ViewBinding<T extends ShareCodeDialogBuilder> implements Unbinder {
  protected T target;

  @UiThread
  public ShareCodeDialogBuilder_ViewBinding(T target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of the wrong type throws, and the quoted
    // field name appears in the error.
    target.shareCodeEt = Utils.findRequiredViewAsType(source, R.id.share_code_et, "field 'shareCodeEt'", EditText.class);
    target.dividerNoFocusV = Utils.findRequiredView(source, R.id.divider_no_focus_v, "field 'dividerNoFocusV'");
    target.dividerFocusV = Utils.findRequiredView(source, R.id.divider_focus_v, "field 'dividerFocusV'");
    target.validateAnimator = Utils.findRequiredViewAsType(source, R.id.validate_animator, "field 'validateAnimator'", BetterViewAnimator.class);
    target.circle1V = Utils.findRequiredView(source, R.id.circle1_v, "field 'circle1V'");
    target.circle2V = Utils.findRequiredView(source, R.id.circle2_v, "field 'circle2V'");
    target.circle3V = Utils.findRequiredView(source, R.id.circle3_v, "field 'circle3V'");
    target.tooSmallTv = Utils.findRequiredView(source, R.id.too_small_tv, "field 'tooSmallTv'");
    target.validatingTv = Utils.findRequiredView(source, R.id.validating_tv, "field 'validatingTv'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one clears target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field drops the builder's references to the dialog's views, so later use of
    // them fails visibly rather than touching stale views.
    target.shareCodeEt = null;
    target.dividerNoFocusV = null;
    target.dividerFocusV = null;
    target.validateAnimator = null;
    target.circle1V = null;
    target.circle2V = null;
    target.circle3V = null;
    target.tooSmallTv = null;
    target.validatingTv = null;

    this.target = null;
  }
}
