package com.ixdavel.android.app.ui.preroll;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elleno.fma.android.R;

/**
 * ButterKnife's binding of PrerollAwardBuilder's dialog view: the two texts and the action button.
 */
public class PrerollAwardBuilder_ViewBinding implements Unbinder {
  private PrerollAwardBuilder target;

  private View actionView;

  @UiThread
  public PrerollAwardBuilder_ViewBinding(final PrerollAwardBuilder target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.descriptionTv = Utils.findRequiredViewAsType(source, R.id.description_tv, "field 'descriptionTv'", TextView.class);
    actionView = Utils.findRequiredView(source, R.id.action_btn, "method 'onAction'");
    actionView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAction();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    PrerollAwardBuilder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.descriptionTv = null;

    actionView.setOnClickListener(null);
    actionView = null;
  }
}
