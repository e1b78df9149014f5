/*
 * Shows the notification settings screen for a logged-in user: onCreate registers on the default
 * EventBus, inflates the layout, injects fields from the app component and sets up the toolbar. It
 * then either adds the injected settings fragment or starts the login screen and finishes.
 * onDestroy undoes the bus registration, and three bus handlers pass errors, logouts and dispose
 * requests on to the superclass logic.
 */
package com.ixdavel.android.app.ui.notifications;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;

import com.ixdavel.android.app.IxdavelApp;
import com.ixdavel.android.app.ui.activities.LoggedInActivity;
import com.ixdavel.android.app.ui.login.LoginActivity;
import com.ixdavel.android.core.bus.DisposeAllEvent;
import com.ixdavel.android.core.bus.ErrorEvent;
import com.ixdavel.android.core.bus.LogoutEvent;

import javax.inject.Inject;
import javax.inject.Named;

import unnamed.AnalyticsInitializer;
import unnamed.R;
import unnamed.BaseFragment;
import unnamed.DataStore;
import unnamed.ThemeUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * A class to show the notification settings
 */
public class NotificationSettingsActivity extends LoggedInActivity {

  Toolbar toolbar;

  /**
   * Filled by inject() in onCreate, so it is still null before that call; the login check reads it
   * only afterwards.
   */
  @Inject public DataStore session;
  @Inject public AnalyticsInitializer appConfig;
  @Inject
  @Named("notificationSettingsFragment")
  public BaseFragment notificationSettingsFragment;

  /**
   * Returns an explicit intent, built from the application context with no extras, that opens this
   * activity.
   */
  public static Intent findTitleView() {
    return new Intent(IxdavelApp.getInstance(), NotificationSettingsActivity.class);
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // This registration is undone by EventBus.getDefault().unregister(this) in onDestroy; keep the
    // two calls paired.
    EventBus.getDefault().register(this);
    setContentView(R.layout.activity_notification_settings);
    IxdavelApp.getInstance().getAppComponent().inject(this);

    setSupportActionBar(toolbar);
    getSupportActionBar().setHomeAsUpIndicator(ThemeUtils.getThemeAttrDrawable(R.attr.icToolbarBack));

    // When not logged in, the login screen is started and this activity finishes, so no fragment
    // is added.
    if (session.getPreferences().isLoggedIn()) {
      this.loadFragment(savedInstanceState);
    } else {
      startActivity(LoginActivity.createIntent());
      finish();
    }
  }

  @Override public void onContentReady() {
    super.onContentReady();
    toolbar = (Toolbar) findViewById(R.id.toolbar);
  }

  @Nullable @Override protected Toolbar getToolbar() {
    return toolbar;
  }

  @Override public void onDestroy() {
    EventBus.getDefault().unregister(this);
    super.onDestroy();
  }

  @Override public String getScreenName() {
    return "NotificationSettingsActivity";
  }

  private void loadFragment(Bundle savedInstanceState) {
    // On recreation the fragment manager restores the fragment it already holds, so adding only
    // when there is no saved state avoids a second copy in holder_block.
    if (savedInstanceState == null) {
      getSupportFragmentManager().beginTransaction()
          .add(R.id.holder_block, notificationSettingsFragment)
          .commit();
    }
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

}
