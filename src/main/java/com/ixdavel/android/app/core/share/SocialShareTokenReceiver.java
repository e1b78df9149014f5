package com.ixdavel.android.app.core.share;

import com.ixdavel.android.core.db.IxdavelDatabase;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.ixdavel.android.app.IxdavelApp;

import javax.inject.Inject;

import timber.log.Timber;
import unnamed.DataStore;

/**
 * Receives the install referrer broadcast. A referrer of the form "share_token=CODE" is stored as
 * the share code: a signed-in user's goes to the server as sharer token at once
 * (IxdavelApp.updateSharerToken), otherwise the sign-in offers it.
 */
public class SocialShareTokenReceiver extends BroadcastReceiver {

  @Inject public DataStore dataManager;
    /** The older generation's fields, set by its graph's injector. */
    @Inject IxdavelDatabase database;

  @Override public void onReceive(Context context, Intent intent) {
    String shareToken = parseShareToken(intent.getStringExtra("referrer"));
    if (shareToken == null) {
      return;
    }
    IxdavelApp.getInstance().getAppComponent().inject(this);
    dataManager.getPreferences().setShareCode(shareToken);
    Timber.i("Social share token from referrer: %s", shareToken);
    IxdavelApp.getInstance().updateSharerToken();
  }

  /**
   * Null unless the decoded referrer is "share_token=" followed by a non-blank code.
   */
  static String parseShareToken(String referrer) {
    if (referrer == null) {
      return null;
    }
    String[] parts = Uri.decode(referrer).split("=");
    if (parts.length > 1 && parts[0].equals("share_token")) {
      String token = parts[1].split("&", -1)[0].trim();
      if (!token.isEmpty()) {
        return token;
      }
    }
    Timber.e("invalid social share token in referrer string: %s", referrer);
    return null;
  }
}
