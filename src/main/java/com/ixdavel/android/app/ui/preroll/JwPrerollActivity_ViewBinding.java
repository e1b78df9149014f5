/*
 * Binds the activity's rootBlock to the view with id root_block inside the given source view, and
 * fails if that view is absent or is not a ViewGroup. unbind clears the field, and a second unbind
 * throws because target has been nulled.
 */
package com.ixdavel.android.app.ui.preroll;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdavel.android.core.R;

public class JwPrerollActivity_ViewBinding<T extends JwPrerollActivity> implements Unbinder {
  protected T target;

  @UiThread
  public JwPrerollActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.rootBlock = Utils.findRequiredViewAsType(source, R.id.root_block, "field 'rootBlock'", ViewGroup.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rootBlock = null;

    this.target = null;
  }
}
