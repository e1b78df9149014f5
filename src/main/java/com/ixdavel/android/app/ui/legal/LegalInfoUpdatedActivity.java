/*
 * Shows the updated legal information screen to a signed-in user, or starts login and closes
 * otherwise. onCreate registers with the default EventBus, inflates, injects, sets up the toolbar
 * and its font, then adds the fragment on a fresh start. Error, logout and dispose events reach
 * this activity through the bus and are passed on to the LoggedInActivity handlers.
 */
package com.ixdavel.android.app.ui.legal;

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

import uk.co.chrisjenx.calligraphy.TypefaceUtils;

import unnamed.AnalyticsInitializer;
import unnamed.DataStore;
import unnamed.LegalInfoUpdatedFragment;
import unnamed.R;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LegalInfoUpdatedActivity extends LoggedInActivity {

  Toolbar toolbar;

  @Inject public AnalyticsInitializer eventTracker;
  @Inject public DataStore accountManager;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Paired with EventBus.getDefault().unregister(this) in onDestroy.
    EventBus.getDefault().register(this);
    setContentView(R.layout.activity_legal_info_updated);
    // Injection has to come before the login check below, which reads accountManager.
    IxdavelApp.getInstance().getAppComponent().inject(this);
    setSupportActionBar(toolbar);
    // No up arrow is shown, so the toolbar offers no up navigation from this screen.
    getSupportActionBar().setDisplayHomeAsUpEnabled(false);
    // Loads the medium Roboto font from assets with Calligraphy's TypefaceUtils, using the font
    // path held in a string resource.
    setToolbarTypeface(toolbar, TypefaceUtils.load(getAssets(), getString(R.string.roboto_medium)));
    if (accountManager.getPreferences().isLoggedIn()) {
      showLegalFragment(savedInstanceState);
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

  private void showLegalFragment(Bundle savedInstanceState) {
    // Skipped after recreation, since the fragment manager restores the fragment already added.
    if (savedInstanceState == null) {
      getSupportFragmentManager().beginTransaction()
          .add(R.id.holder_block, LegalInfoUpdatedFragment.newInstance()).commit();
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
    disposeAll();
  }

  @Override
  public String getScreenName() {
    return "LegalInfoUpdatedActivity";
  }
}
