package com.ixdavel.android.app.ui.share;

import android.support.v4.app.Fragment;

import com.ixdavel.android.app.IxdavelApp;

import unnamed.ShareV2Fragment;

/**
 * Share screen v2: the share screen hosting ShareV2Fragment.
 */
public class SharingV2Activity extends ShareAppActivity {

  @Override protected void inject() {
    IxdavelApp.getInstance().getAppComponent().inject(this);
  }

  @Override protected Fragment createFragment() {
    return ShareV2Fragment.newInstance();
  }

  @Override public String getScreenName() {
    return "SharingV2Activity";
  }
}
