package com.ixdavel.android.app.ui.share;

import com.ixdavel.android.app.core.analytics.TrackingManager;
import com.ixdavel.android.core.db.IxdavelDatabase;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;

import com.ixdavel.android.app.IxdavelApp;
import com.ixdavel.android.app.ui.credits.CreditBadgeActivity;
import com.ixdavel.android.app.ui.login.LoginActivity;
import com.ixdavel.android.core.bus.DisposeAllEvent;
import com.ixdavel.android.core.bus.ErrorEvent;
import com.ixdavel.android.core.bus.LogoutEvent;

import javax.inject.Inject;

import unnamed.AnalyticsInitializer;
import unnamed.DataStore;
import unnamed.R;
import unnamed.ShareTabFragment;
import unnamed.ThemeUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Share screen (share v1): hosts ShareTabFragment, opened from the drawer's share row.
 */
public class ShareAppActivity extends CreditBadgeActivity {

  Toolbar toolbar;

  @Inject public DataStore sessionManager;
  @Inject public AnalyticsInitializer analytics;
    /** The older generation's fields, set by its graph's injector. */
    @Inject IxdavelDatabase database;
    @Inject TrackingManager tracking;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    EventBus.getDefault().register(this);
    setContentView(R.layout.activity_share);
    inject();

    setSupportActionBar(toolbar);
    getSupportActionBar().setHomeAsUpIndicator(ThemeUtils.getThemeAttrDrawable(R.attr.icToolbarBack));

    // A logged-out user is sent to login and this screen closes without adding the fragment.
    if (sessionManager.getPreferences().isLoggedIn()) {
      // After recreation the FragmentManager restores the fragment itself.
      if (savedInstanceState == null) {
        getSupportFragmentManager().beginTransaction()
            .add(R.id.holder_block, createFragment())
            .commit();
      }
    } else {
      startActivity(LoginActivity.createIntent());
      finish();
    }
  }

  protected void inject() {
    IxdavelApp.getInstance().getAppComponent().inject(this);
  }

  /** The share page this screen hosts. */
  protected Fragment createFragment() {
    return ShareTabFragment.newInstance();
  }

  @Override protected void bindViews() {
    super.bindViews();
    toolbar = (Toolbar) findViewById(R.id.toolbar);
  }

  @Nullable @Override protected Toolbar getToolbar() {
    return toolbar;
  }

  @Override public void onDestroy() {
    EventBus.getDefault().unregister(this);
    super.onDestroy();
  }

  @Subscribe @Override public void onErrorEvent(ErrorEvent event) {
    super.onErrorEvent(event);
  }

  @Subscribe @Override public void onLogoutEvent(LogoutEvent event) {
    super.onLogoutEvent(event);
  }

  @Subscribe public void onDisposeAllEvent(DisposeAllEvent event) {
    disposeAll();
  }

  @Override public String getScreenName() {
    return "ShareAppActivity";
  }
}
