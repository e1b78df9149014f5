package com.ixdavel.android.app.ui.share;

import com.ixdavel.android.app.core.analytics.TrackingManager;
import com.ixdavel.android.core.db.IxdavelDatabase;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.ixdavel.android.app.IxdavelApp;
import com.ixdavel.android.app.ui.activities.LoggedInActivity;
import com.ixdavel.android.app.ui.login.LoginActivity;
import com.ixdavel.android.core.bus.DisposeAllEvent;
import com.ixdavel.android.core.bus.ErrorEvent;
import com.ixdavel.android.core.bus.LogoutEvent;
import com.ixdavel.android.core.model.BaseResponse;
import com.ixdavel.android.core.model.ShareStatistics;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.AnalyticsInitializer;
import unnamed.DataStore;
import unnamed.R;
import unnamed.RegularSharerSharingStatsFragment;
import unnamed.ResponseSubscriber;
import unnamed.RxSchedulers;
import unnamed.SuperSharerSharingStatsFragment;
import unnamed.ThemeUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Sharing statistics screen. The server's statistics say which page the user sees: super sharers
 * get the tabbed SuperSharerSharingStatsFragment (it fills tabLayout), everyone else the
 * RegularSharerSharingStatsFragment.
 */
public class SharingStatsActivity extends LoggedInActivity {

  Toolbar toolbar;
  public TabLayout tabLayout;

  @Inject public DataStore sessionManager;
  @Inject public AnalyticsInitializer analytics;
    /** The older generation's fields, set by its graph's injector. */
    @Inject IxdavelDatabase database;
    @Inject TrackingManager tracking;

  public static Intent createIntent() {
    return new Intent(IxdavelApp.getInstance(), SharingStatsActivity.class);
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    EventBus.getDefault().register(this);
    setContentView(R.layout.activity_sharing_stats);
    IxdavelApp.getInstance().getAppComponent().inject(this);

    setSupportActionBar(toolbar);
    getSupportActionBar().setHomeAsUpIndicator(ThemeUtils.getThemeAttrDrawable(R.attr.icToolbarBack));

    // A logged-out user is sent to login and this screen closes without adding the fragment.
    if (!sessionManager.getPreferences().isLoggedIn()) {
      startActivity(LoginActivity.createIntent());
      finish();
    } else if (savedInstanceState == null) {
      loadStatistics();
    } else {
      // The FragmentManager restores the page; the tabs belong to the super sharer page only.
      showTabs(getSupportFragmentManager().findFragmentById(R.id.holder_block)
          instanceof SuperSharerSharingStatsFragment);
    }
  }

  private void loadStatistics() {
    apiService.loadShareStatistics()
        .compose(RxSchedulers.<BaseResponse<ShareStatistics>>backgroundSingle())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ResponseSubscriber<BaseResponse<ShareStatistics>>(this) {
          @Override public void onValue(BaseResponse<ShareStatistics> response) throws Throwable {
            super.onValue(response);
            if (response != null && response.data != null && isAlive()) {
              showPage(response.data);
            }
          }
        });
  }

  void showPage(ShareStatistics statistics) {
    showTabs(statistics.isSuperSharer);
    getSupportFragmentManager().beginTransaction()
        .replace(R.id.holder_block, createPage(statistics))
        .commit();
  }

  /**
   * The page for the statistics: super sharers see the all-time and weekly tabs, regular sharers
   * their list of shares.
   */
  static Fragment createPage(ShareStatistics statistics) {
    if (statistics.isSuperSharer) {
      return SuperSharerSharingStatsFragment.newInstance();
    }
    return RegularSharerSharingStatsFragment.newInstance();
  }

  private void showTabs(boolean show) {
    tabLayout.setVisibility(show ? View.VISIBLE : View.GONE);
  }

  @Override protected void bindViews() {
    super.bindViews();
    toolbar = (Toolbar) findViewById(R.id.toolbar);
    tabLayout = (TabLayout) findViewById(R.id.tab_layout);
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
    return "SharingStatsActivity";
  }
}
