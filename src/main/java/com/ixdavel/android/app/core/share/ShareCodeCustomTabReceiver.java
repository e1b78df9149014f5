package com.ixdavel.android.app.core.share;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ixdavel.android.app.IxdavelApp;

import javax.inject.Inject;

import unnamed.ShareTokenHelper;

/**
 * Receives the "copy share code" action of a Custom Tab and puts the user's share code on the
 * clipboard.
 */
public class ShareCodeCustomTabReceiver extends BroadcastReceiver {

  @Inject public ShareTokenHelper shareCodeManager;
    /** The older generation's fields, set by its graph's injector. */
    @Inject ShareCodeCopier shareCodeCopier;

  @Override public void onReceive(Context context, Intent intent) {
    IxdavelApp.getInstance().getAppComponent().inject(this);
    shareCodeManager.shareDefault();
  }
}
