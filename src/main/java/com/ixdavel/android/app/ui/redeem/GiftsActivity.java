/*
 * Lists gifts for a logged-in user, optionally pointing at one redeemed gift whose id arrives in
 * the intent. onCreate registers on EventBus, inflates the layout, injects fields and sets up the
 * toolbar with a back icon. It then either adds a GiftsFragment built from the redeemed_gift_id
 * extra or starts the login screen and finishes. onDestroy removes the bus registration.
 */
package com.ixdavel.android.app.ui.redeem;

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
import unnamed.R;
import unnamed.DataStore;
import unnamed.GiftsFragment;
import unnamed.ThemeUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class GiftsActivity extends LoggedInActivity {

  Toolbar toolbar;

  @Inject public DataStore session;
  @Inject public AnalyticsInitializer appConfig;
    /** The older generation's fields, set by its graph's injector. */
    @Inject IxdavelDatabase database;
    @Inject TrackingManager tracking;

  /**
   * redeemedGiftId may be null; it is stored under redeemed_gift_id, the same key loadFragment
   * reads back.
   */
  public static Intent createIntent(String redeemedGiftId) {
    Intent intent = new Intent(IxdavelApp.getInstance(), GiftsActivity.class);
    intent.putExtra("redeemed_gift_id", redeemedGiftId);
    return intent;
  }

  /** The older generation's name of createIntent. */
  public static Intent newIntent(String redeemedGiftId) {
    return createIntent(redeemedGiftId);
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Undone by EventBus.getDefault().unregister(this) in onDestroy; keep the two calls paired.
    EventBus.getDefault().register(this);
    setContentView(R.layout.activity_gifts);
    IxdavelApp.getInstance().getAppComponent().inject(this);

    setSupportActionBar(toolbar);
    // getSupportActionBar() returns the bar set just above; the back icon comes from the current
    // theme's icToolbarBack attribute.
    getSupportActionBar().setHomeAsUpIndicator(ThemeUtils.getThemeAttrDrawable(R.attr.icToolbarBack));

    // session is only set by the inject call above, so this check has to follow it.
    if (this.session.getPreferences().isLoggedIn()) {
      this.loadFragment(savedInstanceState);
    } else {
      this.startActivity(LoginActivity.createIntent());
      this.finish();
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
    return "GiftsActivity";
  }

  private void loadFragment(Bundle savedInstanceState) {
    // Skipped when restoring saved state, since the fragment manager brings back the fragment it
    // already holds; without the check a second GiftsFragment would be stacked in holder_block.
    if (savedInstanceState == null) {
      getSupportFragmentManager().beginTransaction()
          .add(R.id.holder_block, GiftsFragment.newInstance(getIntent().getStringExtra("redeemed_gift_id")))
          .commit();
    }
  }

  @Subscribe @Override public void onErrorEvent(ErrorEvent event) {
    super.onErrorEvent(event);
  }

  @Subscribe @Override public void onLogoutEvent(LogoutEvent event) {
    super.onLogoutEvent(event);
  }

  /**
   * Calls the superclass's disposeAll whenever a DisposeAllEvent is posted on the default bus
   * while this activity is registered.
   */
  @Subscribe public void onDisposeAllEvent(DisposeAllEvent event) {
    disposeAll();
  }

}
