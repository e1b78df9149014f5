/*
 * Opens the details of one gift for a logged-in user. createIntent packs the gift id and a
 * redeemed-gifts flag into extras. onCreate registers on EventBus, inflates the layout and injects
 * fields, then hands those extras to a GiftDetailsFragment; without a login it starts the login
 * screen and finishes instead. onDestroy unregisters from the bus.
 */
package com.ixdavel.android.app.ui.redeem;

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

import unnamed.R;
import unnamed.DataStore;
import unnamed.GiftDetailsFragment;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class GiftDetailsActivity extends LoggedInActivity {

  Toolbar toolbar;

  @Inject public DataStore session;
    /** The older generation's fields, set by its graph's injector. */
    @Inject IxdavelDatabase database;

  /**
   * The keys KEY_ID and KEY_GO_TO_REDEEMED_GIFTS must match the ones loadFragment reads back;
   * RedeemDeepLinkSubscriber.openGiftDetails calls this with true for the flag.
   */
  public static Intent createIntent(String giftId, boolean goToRedeemedGifts) {
    Intent intent = new Intent(IxdavelApp.getInstance(), GiftDetailsActivity.class);
    intent.putExtra("KEY_ID", giftId);
    intent.putExtra("KEY_GO_TO_REDEEMED_GIFTS", goToRedeemedGifts);
    return intent;
  }

  /** The older generation's name of createIntent. */
  public static Intent newIntent(String giftId, boolean goToRedeemedGifts) {
    return createIntent(giftId, goToRedeemedGifts);
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Undone by EventBus.getDefault().unregister(this) in onDestroy; keep the two calls paired.
    EventBus.getDefault().register(this);
    setContentView(R.layout.activity_gift_details);
    // Injection runs before the session check below, which reads the injected DataStore.
    IxdavelApp.getInstance().getAppComponent().inject(this);

    setSupportActionBar(toolbar);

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
    return "GiftDetailsActivity";
  }

  private void loadFragment(Bundle savedInstanceState) {
    // Runs only on a fresh start, because after recreation the fragment manager restores the
    // existing fragment. A missing KEY_ID extra yields a null id and a missing flag yields false,
    // so an intent built without createIntent gives newInstance(null, false).
    if (savedInstanceState == null) {
      getSupportFragmentManager().beginTransaction()
          .add(R.id.holder_block, GiftDetailsFragment.newInstance(getIntent().getStringExtra("KEY_ID"),
              getIntent().getBooleanExtra("KEY_GO_TO_REDEEMED_GIFTS", false)))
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
