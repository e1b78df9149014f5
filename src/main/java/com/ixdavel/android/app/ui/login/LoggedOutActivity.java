package com.ixdavel.android.app.ui.login;

import com.ixdavel.android.core.db.IxdavelDatabase;
import com.ixdavel.android.app.ui.activities.ProgressActivity;
import com.ixdavel.android.core.bus.ErrorEvent;
import com.ixdavel.android.core.bus.LogoutEvent;

import javax.inject.Inject;

import unnamed.DataStore;
import unnamed.ResponseSubscriber;
import io.reactivex.android.schedulers.AndroidSchedulers;
import org.greenrobot.eventbus.Subscribe;

/**
 * Subclasses must call super.onLogoutEvent and must be injected, because accountManager is used
 * there.
 */
public abstract class LoggedOutActivity extends ProgressActivity {
  @Inject public DataStore accountManager;
    /** The older generation's fields, set by its graph's injector. */
    @Inject IxdavelDatabase database;

  @Subscribe
  @Override
  public void onErrorEvent(ErrorEvent event) {
    super.onErrorEvent(event);
  }

  @Subscribe
  @Override
  public void onLogoutEvent(LogoutEvent event) {
    // the share code (from the install) is read before the logout call so it can be written back
    final String savedValue = accountManager.getPreferences().getShareCode();
    accountManager.clearAllData(true).observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ResponseSubscriber<Void>(this) {

          @Override
          public void onTerminate() {
            super.onTerminate();
            // The value is restored before clearUserData and the redirect. savedValue is final, so
            // the callback sees the value captured before the call.
            accountManager.getPreferences().setShareCode(savedValue);
            clearUserData();
            redirectToLogin();
          }
        });
  }
}
