/*
 * Shows the login help screen to a signed-out user. onCreate registers with the default EventBus,
 * injects, inflates the layout, sets the toolbar with a back indicator and adds the help fragment
 * on a fresh start. Error and logout events from the bus go to LoggedOutActivity, whose logout
 * handler clears stored data but keeps the share code. Dispose events call disposeAll.
 */
package com.ixdavel.android.app.ui.login.meed;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;

import com.ixdavel.android.app.IxdavelApp;
import com.ixdavel.android.app.ui.login.LoggedOutActivity;
import com.ixdavel.android.core.bus.DisposeAllEvent;
import com.ixdavel.android.core.bus.ErrorEvent;
import com.ixdavel.android.core.bus.LogoutEvent;

import unnamed.R;
import unnamed.ThemeUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MeedLoginHelpActivity extends LoggedOutActivity {

  Toolbar toolbar;

  public static Intent createIntent() {
    Intent intent = new Intent(IxdavelApp.getInstance(), MeedLoginHelpActivity.class);
    return intent;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Paired with EventBus unregister in onDestroy.
    EventBus.getDefault().register(this);
    IxdavelApp.getInstance().getAppComponent().inject(this);
    setContentView(R.layout.activity_meed_login_help);
    setSupportActionBar(toolbar);
    getSupportActionBar().setHomeAsUpIndicator(ThemeUtils.getThemeAttrDrawable(R.attr.icToolbarBack));
    // A restored instance already has the fragment back from the fragment manager, so adding it
    // again would duplicate it.
    if (savedInstanceState == null) {
      getSupportFragmentManager().beginTransaction()
          .add(R.id.holder_block, MeedLoginHelpFragment.newInstance()).commit();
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
    // Unregistering before super.onDestroy stops bus delivery before teardown begins.
    EventBus.getDefault().unregister(this);
    super.onDestroy();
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
    return "MeedLoginHelpActivity";
  }
}
