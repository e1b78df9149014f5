package com.ixdavel.android.app.ui.dialogs;

import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ixdavel.android.app.IxdavelApp;
import com.ixdavel.android.app.ui.base.BaseActivity;
import com.ixdavel.android.core.R;
import com.ixdavel.android.core.exceptions.ExceptionUtils;

/**
 * Error dialog built either from a server Error or from an exception.
 */
public class ErrorDialogBuilder extends MaterialDialog.Builder {

  BaseActivity baseActivity;

  public ErrorDialogBuilder(@NonNull BaseActivity baseActivity, com.ixdavel.android.core.model.Error error) {
    super(baseActivity);
    IxdavelApp.inst().graph().inject(this);

    this.baseActivity = baseActivity;
    content(error.message);
    negativeText(R.string.close);
    // The OK button and its link are added only when actionUrl is non-empty. Otherwise the dialog
    // offers just Close.
    if (!TextUtils.isEmpty(error.actionUrl)) {
      positiveText(R.string.ok);
      String finalActionUrl = error.actionUrl;
      onPositive((dialog, which) -> {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(finalActionUrl));
        baseActivity.startActivity(browserIntent);
      });
    }
  }

  public ErrorDialogBuilder(@NonNull BaseActivity baseActivity, Exception e) {
    super(baseActivity);
    IxdavelApp.inst().graph().inject(this);

    this.baseActivity = baseActivity;
    // Only SSL certificate failures set content and a button here. For any other exception the
    // builder carries neither.
    if (ExceptionUtils.isSSLCertificateError(e)) {
      content(R.string.error_ssl);
      positiveText(R.string.ok);
      onPositive((dialog, which) -> {
        String url = "http://rewards-portal.example";
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        baseActivity.startActivity(i);
        // The activity finishes after the browser is opened, so coming back does not return to
        // this screen.
        baseActivity.finish();
      });
    }
  }

  @Override public MaterialDialog build() {
    MaterialDialog materialDialog = super.build();
    ButterKnife.bind(this, materialDialog.getCustomView());


    return materialDialog;
  }
}
