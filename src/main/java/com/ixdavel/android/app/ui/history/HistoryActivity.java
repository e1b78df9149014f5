/*
 * Hosts the history screen for a signed-in user, or starts login and closes when the stored
 * preferences say the user is signed out. onCreate registers with the default EventBus, inflates
 * the layout, injects fields from the app component, then sets up the toolbar. Error and logout
 * events arrive through the bus and go to the LoggedInActivity handlers, and dispose events call
 * disposeAll.
 */
package com.ixdavel.android.app.ui.history;

import com.ixdavel.android.app.core.analytics.TrackingManager;
import com.ixdavel.android.core.db.IxdavelDatabase;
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

import unnamed.AnalyticsInitializer;
import unnamed.DataStore;
import unnamed.HistoryFragment;
import unnamed.R;
import unnamed.ThemeUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HistoryActivity extends LoggedInActivity {

  Toolbar toolbar;

  @Inject public AnalyticsInitializer eventTracker;
  @Inject public DataStore accountManager;
    /** The older generation's fields, set by its graph's injector. */
    @Inject IxdavelDatabase database;
    @Inject TrackingManager tracking;


  /**
   * Builds the intent from the application instance, so callers need no context of their own.
   */
  public static Intent createIntent() {
    Intent intent = new Intent(IxdavelApp.getInstance(), HistoryActivity.class);
    return intent;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Paired with EventBus.getDefault().unregister(this) in onDestroy.
    EventBus.getDefault().register(this);
    setContentView(R.layout.activity_history);
    // Must run before accountManager is read below, or the login check reads a null field.
    IxdavelApp.getInstance().getAppComponent().inject(this);
    setSupportActionBar(toolbar);
    getSupportActionBar().setHomeAsUpIndicator(ThemeUtils.getThemeAttrDrawable(R.attr.icToolbarBack));
    if (accountManager.getPreferences().isLoggedIn()) {
      showHistoryFragment(savedInstanceState);
    } else {
      startActivity(LoginActivity.createIntent());
      finish();
    }
  }

  @Override
  protected void bindViews() {
    super.bindViews();
    toolbar = (Toolbar) findViewById(R.id.toolbar);
  }

  @Override
  @Nullable
  protected Toolbar getToolbar() {
    return toolbar;
  }

  @Override
  public void onDestroy() {
    EventBus.getDefault().unregister(this);
    super.onDestroy();
  }

  private void showHistoryFragment(Bundle savedInstanceState) {
    // Runs only on a fresh start; after recreation the fragment manager restores the fragment
    // already added, so adding it again would stack a duplicate.
    if (savedInstanceState == null) {
      getSupportFragmentManager().beginTransaction()
          .add(R.id.holder_block, HistoryFragment.newInstance()).commit();
    }
  }

  @Subscribe
  @Override
  public void onErrorEvent(ErrorEvent event) {
    super.onErrorEvent(event);
  }

  @Subscribe
  @Override
  public void onLogoutEvent(LogoutEvent event) {
    super.onLogoutEvent(event);
  }

  @Subscribe
  public void onDisposeAllEvent(DisposeAllEvent event) {
    // Forwards the bus's dispose-all event to the base class's disposeAll.
    disposeAll();
  }

  @Override
  public String getScreenName() {
    // Fixed name reported as the screen identifier, equal to the class name.
    return "HistoryActivity";
  }
}
