/*
 * A LinearLayoutManager whose vertical scrolling can be switched off. Scrolling starts on; after
 * setEnabled(false), canScrollVertically reports false whatever the base class allows.
 */
package com.ixdavel.android.app.ui.internal;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

public class DisablableLinearLayoutManager extends LinearLayoutManager {
  private boolean mEnabled = true;

  public DisablableLinearLayoutManager(Context context) {
    super(context);
  }

  public void setEnabled(boolean flag) {
    mEnabled = flag;
  }

  @Override
  public boolean canScrollVertically() {
    //Similarly you can customize "canScrollHorizontally()" for managing horizontal scroll
    return mEnabled && super.canScrollVertically();
  }
}
