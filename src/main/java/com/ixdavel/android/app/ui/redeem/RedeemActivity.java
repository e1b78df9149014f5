/*
 * Hosts the redeem tabs for a logged-in user and can open a reward dialog straight from a deep
 * link. onCreate registers on EventBus, inflates the layout, injects fields, titles the toolbar
 * and adds a RedeemTabFragment on a fresh start. When the intent carries the deep-link flag and a
 * non-empty URI, it calls loadDenomination. That method streams the profile and vendors to
 * RedeemDeepLinkSubscriber, which shares the dialog field with this activity so it can replace any
 * open dialog. Without a login the activity starts the login screen and finishes.
 */
package com.ixdavel.android.app.ui.redeem;

import com.ixdavel.android.app.core.analytics.TrackingManager;
import com.ixdavel.android.core.db.IxdavelDatabase;
import com.ixdavel.android.core.db.Subscriptions;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;

import com.ixdavel.android.app.IxdavelApp;
import com.ixdavel.android.app.ui.credits.CreditBadgeActivity;
import com.ixdavel.android.app.ui.login.LoginActivity;
import com.ixdavel.android.core.bus.DisposeAllEvent;
import com.ixdavel.android.core.bus.ErrorEvent;
import com.ixdavel.android.core.bus.LogoutEvent;

import javax.inject.Inject;

import unnamed.AnalyticsInitializer;
import unnamed.R;
import unnamed.DataStore;
import unnamed.ProfileGiftsCombiner;
import unnamed.RedeemTabFragment;
import unnamed.ThemeUtils;
import com.afollestad.materialdialogs.MaterialDialog;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RedeemActivity extends CreditBadgeActivity {

  Toolbar toolbar;

  @Inject public DataStore session;
  @Inject public AnalyticsInitializer appConfig;
    /** The older generation's fields, set by its graph's injector. */
    @Inject IxdavelDatabase database;
    @Inject Subscriptions subscriptions;
    @Inject TrackingManager tracking;

  public static Intent createDefaultIntent() {
    return createIntent((Bundle) null);
  }

  /**
   * A null bundle yields an intent with no extras, so onCreate reads the deep-link flag as false
   * and shows only the tabs.
   */
  public static Intent createIntent(Bundle bundle) {
    Intent intent = new Intent(IxdavelApp.getInstance(), RedeemActivity.class);

    if (bundle != null) {
      intent.putExtras(bundle);
    }

    return intent;
  }

  /**
   * Written by RedeemDeepLinkSubscriber, which dismisses the dialog held here before building and
   * showing the next one; it stays null until a deep-linked denomination is found.
   */
  MaterialDialog dialog = null;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Undone by EventBus.getDefault().unregister(this) in onDestroy; keep the two calls paired.
    EventBus.getDefault().register(this);
    setContentView(R.layout.activity_redeem);
    IxdavelApp.getInstance().getAppComponent().inject(this);

    setSupportActionBar(toolbar);
    getSupportActionBar().setHomeAsUpIndicator(ThemeUtils.getThemeAttrDrawable(R.attr.icToolbarBack));
    getSupportActionBar().setTitle(R.string.redeem);

    if (this.session.getPreferences().isLoggedIn()) {
      this.loadFragment(savedInstanceState);

      Intent intent = getIntent();
      // Both checks must pass: with the flag true but deep_link_uri empty or absent, no dialog is
      // loaded. A true flag means extras exist, so bundle is not null here.
      if (intent.getBooleanExtra("is_deep_link_flag", false)) {
        Bundle bundle = intent.getExtras();
        if (!TextUtils.isEmpty(bundle.getString("deep_link_uri", ""))) {
          this.loadDenomination(bundle.getString("vendor_id"), bundle.getString("denomination_id"));
        }
      }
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

  /**
   * Profile and vendor list are joined by ProfileGiftsCombiner. Each combined result goes to
   * RedeemDeepLinkSubscriber, which opens the dialog for the matching vendor and denomination.
   */
  public void loadDenomination(final String vendorId, final String denominationId) {
    // take(1L) keeps only the first profile, and combineLatest emits nothing until both sources
    // have produced a value. After that, every later vendor-list emission recombines with that
    // profile and reaches the subscriber again. Results move to the main thread because the
    // subscriber shows a dialog. The activity is passed twice, once as the owner and once as the
    // ResultListener.
    Flowable.combineLatest(session.getProfileStorage().getDeviceProfile().take(1L),
        session.getGiftStorage().getGiftVendors(),
        ProfileGiftsCombiner.getInstance()).observeOn(AndroidSchedulers.mainThread())
        .subscribeWith(new RedeemDeepLinkSubscriber(this, this, vendorId, denominationId));
  }

  @Override public String getScreenName() {
    return "RedeemActivity";
  }

  private void loadFragment(Bundle savedInstanceState) {
    if (savedInstanceState == null) {
      getSupportFragmentManager().beginTransaction()
          .add(R.id.holder_block, RedeemTabFragment.newInstance(true))
          .commit();
    }
  }

  /**
   * The toolbar's home item acts as back; returning true marks it handled, so the superclass never
   * sees it.
   */
  @Override public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();

    //noinspection SimplifiableIfStatement
    if (id == android.R.id.home) {
      onBackPressed();
      return true;
    }

    return super.onOptionsItemSelected(item);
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

}
