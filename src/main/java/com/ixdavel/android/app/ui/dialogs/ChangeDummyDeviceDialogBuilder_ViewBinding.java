package com.ixdavel.android.app.ui.dialogs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixdavel.android.core.R;

/**
 * Binds four views and three click handlers of the dialog's custom view into target. The type
 * parameter lets subclasses of the builder reuse it.
 */
public class ChangeDummyDeviceDialogBuilder_ViewBinding<T extends ChangeDummyDeviceDialogBuilder> implements Unbinder {
  protected T target;

  private View generateButton;

  private View setButton;

  private View copyButton;

  @UiThread
  public ChangeDummyDeviceDialogBuilder_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or has another view type. The string
    // names the field in that message.
    target.serverUrlTv = Utils.findRequiredViewAsType(source, R.id.server_url_tv, "field 'serverUrlTv'", TextView.class);
    target.serverVideoUrlTv = Utils.findRequiredViewAsType(source, R.id.server_video_url_tv, "field 'serverVideoUrlTv'", TextView.class);
    target.deviceInfoEt = Utils.findRequiredViewAsType(source, R.id.device_info_et, "field 'deviceInfoEt'", EditText.class);
    target.messageTv = Utils.findRequiredViewAsType(source, R.id.message_tv, "field 'messageTv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.generate_b, "method 'onGenerate'");
    generateButton = view;
    // DebouncingOnClickListener ignores a second click arriving before the next frame, so a quick
    // double tap fires the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGenerate();
      }
    });
    view = Utils.findRequiredView(source, R.id.set_b, "method 'onSet'");
    setButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSet();
      }
    });
    view = Utils.findRequiredView(source, R.id.copy_b, "method 'onCopy'");
    copyButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCopy();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding is one-shot, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.serverUrlTv = null;
    target.serverVideoUrlTv = null;
    target.deviceInfoEt = null;
    target.messageTv = null;

    // Listeners are removed before the references are dropped, so these views no longer call into
    // the released target.
    generateButton.setOnClickListener(null);
    generateButton = null;
    setButton.setOnClickListener(null);
    setButton = null;
    copyButton.setOnClickListener(null);
    copyButton = null;

    this.target = null;
  }
}
