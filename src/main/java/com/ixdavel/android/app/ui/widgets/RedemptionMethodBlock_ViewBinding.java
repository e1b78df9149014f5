/*
 * Binds the code and PIN areas of a RedemptionMethodBlock onto its fields and wires four click
 * handlers: the code text, the PIN text, the code link button and the vendor link button. Each
 * clickable view is found once, cast into its field and kept in a private field so unbind can
 * detach its listener. unbind is valid once: it nulls the six view fields, clears the four
 * listeners and drops the target.
 */
package com.ixdavel.android.app.ui.widgets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixdavel.android.core.R;

public class RedemptionMethodBlock_ViewBinding<T extends RedemptionMethodBlock> implements Unbinder {
  protected T target;

  /**
   * This and the next three fields hold the code text, PIN text, code link button and vendor link
   * button, in that order, for unbind's listener removal.
   */
  private View view2131755330;

  private View view2131755332;

  private View view2131755333;

  private View view2131755334;

  @UiThread
  public RedemptionMethodBlock_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The two blocks are only required to be ViewGroup subclasses, so any layout container under
    // those ids is accepted.
    target.codeBlock = Utils.findRequiredViewAsType(source, R.id.code_block, "field 'codeBlock'", ViewGroup.class);
    target.pinBlock = Utils.findRequiredViewAsType(source, R.id.pin_block, "field 'pinBlock'", ViewGroup.class);
    // The description names both the field and the handler, so a missing view reports both uses in
    // its error.
    view = Utils.findRequiredView(source, R.id.code_tv, "field 'codeTv' and method 'onCodeClick'");
    target.codeTv = Utils.castView(view, R.id.code_tv, "field 'codeTv'", TextView.class);
    view2131755330 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCodeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.pin_tv, "field 'pinTv' and method 'onPinClick'");
    target.pinTv = Utils.castView(view, R.id.pin_tv, "field 'pinTv'", TextView.class);
    view2131755332 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPinClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.code_url_b, "field 'codeUrlB' and method 'onCodeUrlClick'");
    // If the code_url_b view is not a Button, castView throws after codeTv and pinTv are already
    // set on the target.
    target.codeUrlB = Utils.castView(view, R.id.code_url_b, "field 'codeUrlB'", Button.class);
    view2131755333 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCodeUrlClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.vendor_url_b, "field 'vendorUrlB' and method 'onVendorUrlClick'");
    target.vendorUrlB = Utils.castView(view, R.id.vendor_url_b, "field 'vendorUrlB'", Button.class);
    view2131755334 = view;
    // Every handler goes through a debouncing listener, so a tap on one of these views is dropped
    // while a debounced click is still pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVendorUrlClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeat call throws here instead of hitting null references in the listener fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.codeBlock = null;
    target.pinBlock = null;
    target.codeTv = null;
    target.pinTv = null;
    target.codeUrlB = null;
    target.vendorUrlB = null;

    view2131755330.setOnClickListener(null);
    view2131755330 = null;
    view2131755332.setOnClickListener(null);
    view2131755332 = null;
    view2131755333.setOnClickListener(null);
    view2131755333 = null;
    view2131755334.setOnClickListener(null);
    view2131755334 = null;

    // Set last, so only an earlier completed unbind makes the guard trip.
    this.target = null;
  }
}
