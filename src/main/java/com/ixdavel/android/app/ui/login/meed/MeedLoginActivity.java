/*
 * Runs the sign-up and log-in tabs and hands a successful auth token back to the calling activity.
 * Requests come in as Singles from requestLogin, which verifies credentials, or
 * loginWithErrorHandling, which signs up with a success hook that can react to an email-taken
 * error. subscribeLogin runs one in the background and shows progress until it ends. On a mapped
 * response it puts the token and a sign-up flag into the result intent and finishes. The static
 * helpers take the activity as a parameter and are reached from the small callback objects created
 * here with the activity, email and password.
 */
package com.ixdavel.android.app.ui.login.meed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.ixdavel.android.app.IxdavelApp;
import com.ixdavel.android.app.ui.base.BaseActivity;
import com.ixdavel.android.app.ui.login.LoggedOutActivity;
import com.ixdavel.android.core.bus.DisposeAllEvent;
import com.ixdavel.android.core.bus.ErrorEvent;
import com.ixdavel.android.core.bus.LogoutEvent;
import com.ixdavel.android.core.model.BaseResponse;
import com.ixdavel.android.core.model.meed.accounts.AuthToken;

import java.util.List;

import javax.inject.Inject;

import unnamed.AnalyticsInitializer;
import unnamed.BaseResponseMapper;
import unnamed.DataStore;
import unnamed.FragmentTabAdapter;
import unnamed.LogInFragment;
import unnamed.LoginErrorDialogBuilder;
import unnamed.LoginErrorHandler;
import unnamed.MeedLoginCallback;
import unnamed.MeedLoginResponseConsumer;
import unnamed.MeedLoginRunnable;
import unnamed.IxdavelRepository;
import unnamed.R;
import unnamed.RxSchedulers;
import unnamed.ResponseSubscriber;
import unnamed.SignUpFragment;
import unnamed.UserAlreadyExistDialogBuilder;
import unnamed.ZendeskFeedbackManager;
import unnamed.ThemeUtils;
import unnamed.ToastHelper;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MeedLoginActivity extends LoggedOutActivity {

  Toolbar toolbar;
  TabLayout tabLayout;
  public ViewPager viewPager;
  @Inject public IxdavelRepository loginService;
  @Inject public DataStore accountManager2;
  @Inject public AnalyticsInitializer eventTracker;
  /**
   * Holds the two tab fragments in order: index 0 is SignUpFragment and index 1 is LogInFragment;
   * the setters at the end cast by these positions.
   */
  private FragmentTabAdapter pagerAdapter;

  public static Intent createIntent() {
    Intent intent = new Intent(IxdavelApp.getInstance(), MeedLoginActivity.class);
    return intent;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    EventBus.getDefault().register(this);
    IxdavelApp.getInstance().getAppComponent().inject(this);
    setContentView(R.layout.activity_meed_login);
    setSupportActionBar(toolbar);
    getSupportActionBar().setHomeAsUpIndicator(ThemeUtils.getThemeAttrDrawable(R.attr.icToolbarBack));
    setupTabs();
  }

  @Override
  protected void bindViews() {
    super.bindViews();
    toolbar = (Toolbar) findViewById(R.id.toolbar);
    tabLayout = (TabLayout) findViewById(R.id.tabs_tv);
    viewPager = (ViewPager) findViewById(R.id.holder_vp);
  }

  @Override
  @Nullable
  protected Toolbar getToolbar() {
    return toolbar;
  }

  private void setupTabs() {
    toolbar.setVisibility(View.GONE);
    pagerAdapter = new FragmentTabAdapter(getSupportFragmentManager());
    pagerAdapter.addFragment(SignUpFragment.newInstance());
    pagerAdapter.addFragment(LogInFragment.newInstance());
    viewPager.setAdapter(pagerAdapter);
    tabLayout.setupWithViewPager(viewPager);
    // Each tab gets the custom layout, then its page title is set again; a null tab is skipped.
    for (int i = 0; i < pagerAdapter.getCount(); i++) {
      TabLayout.Tab tab = tabLayout.getTabAt(i);
      if (tab != null) {
        tab.setCustomView(R.layout.block_tab_text_meed_account);
        tab.setText(pagerAdapter.getPageTitle(i));
      }
    }
  }

  @Override
  public void onDestroy() {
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

  /**
   * Verifies existing credentials and returns the request unsubscribed, to be passed to
   * subscribeLogin.
   */
  public Single<BaseResponse<AuthToken>> requestLogin(final String email, final String password) {
    return loginService.verify(email, password);
  }

  public Single<BaseResponse<AuthToken>> loginWithErrorHandling(String email, String password) {
    // doOnSuccess runs the consumer on each successful response before downstream subscribers
    // receive it.
    return loginService.signUp(email, password)
        .doOnSuccess(MeedLoginResponseConsumer.create(this, email, password));
  }

  public static void handleLoginResponse(MeedLoginActivity activity, String email, String password,
      BaseResponse baseResponse) throws Exception {
    // Acts only when some error carries the email-taken code and the activity is not finishing.
    // The work is posted to the UI thread because this check may run off the main thread.
    if (activity.hasEmailTakenError(baseResponse.errors) && !activity.isFinishing()) {
      activity.runOnUiThread(MeedLoginRunnable.create(activity, email, password));
    }
  }

  public static void showLoginError(MeedLoginActivity activity, String email, String password) {
    new UserAlreadyExistDialogBuilder(activity, MeedLoginCallback.create(activity, email, password)).build().show();
  }

  public static void retryLogin(MeedLoginActivity activity, String email, String password) {
    // The result of this retry is reported with IS_SIGN_UP set to true.
    activity.subscribeLogin(activity.requestLogin(email, password), Boolean.valueOf(true));
  }

  public void subscribeLogin(Single<BaseResponse<AuthToken>> BaseResponseSingle,
      final Boolean isSignUp) {
    // Balanced by hideProgress in onError and onTerminate.
    onBeforeLoad();
    // The mapper turns each response into a Maybe; an empty one completes without onNext, so no
    // result is set and the activity stays open. Work runs on the background scheduler and results
    // arrive on the main thread.
    BaseResponseSingle.flatMapMaybe(BaseResponseMapper.getInstance())
        .compose(RxSchedulers.backgroundMaybe()).observeOn(AndroidSchedulers.mainThread()).subscribe(
        new ResponseSubscriber(this) {

          @Override
          public void onNext(Object value) {
            handleResponse((BaseResponse<AuthToken>) value);
          }

          @Override
          public void onError(Throwable e) {
            // Falls back to the base onError when the activity is no longer alive or the login
            // error handler returns false; short-circuiting skips the handler entirely for a dead
            // activity.
            hideProgress();
            if (!BaseActivity.isActivityAlive(MeedLoginActivity.this)
                || !LoginErrorHandler.onLoginHandleError(e, MeedLoginActivity.this,
                new LoginErrorDialogBuilder.Callback() {
                  @Override
                  public void onContactSupport() {
                    // Both dialog choices close this screen; contacting support first opens the
                    // login-options support view.
                    ZendeskFeedbackManager
                        .buildLoginOptionsSupportBuilder()
                        .show(MeedLoginActivity.this);
                    MeedLoginActivity.this.finish();
                  }

                  @Override
                  public void onTryAgain() {
                    MeedLoginActivity.this.finish();
                  }
                })) {
              super.onError(e);
            }
          }

          @SuppressWarnings("unchecked")
          public void handleResponse(BaseResponse<AuthToken> response) {
            // The base onNext runs first; a null response sets no result and leaves the activity
            // open.
            super.onNext(response);
            if (response != null) {
              Intent data = new Intent();
              // response.data must be non-null here, or reading the token throws.
              data.putExtra("AUTH_TOKEN_KEY", response.data.token);
              data.putExtra("IS_SIGN_UP", isSignUp);
              setResult(Activity.RESULT_OK, data);
              finish();
            }
          }

          @Override
          public void onTerminate() {
            super.onTerminate();
            hideProgress();
          }
        });
  }

  /**
   * A done token passes the response on through Maybe.just(response). Otherwise the first error's
   * message is toasted and Maybe.empty() is returned. An empty or null error list shows no toast.
   */
  public static MaybeSource checkAuthToken(BaseResponse baseResponse) throws Exception {
    if (((AuthToken) baseResponse.data).isDone) return Maybe.just(baseResponse);
    if (baseResponse.errors != null && baseResponse.errors.size() > 0) {
      ToastHelper.showShort(((com.ixdavel.android.core.model.Error) baseResponse.errors.get(0)).message);
    }
    return Maybe.empty();
  }

  /**
   * Example: errors with codes [OTHER, IDENTITY_CREATION_FAILURE_EMAIL_ALREADY_TAKEN] return true
   * at the second entry, while a null or empty list returns false. Calling equals on the constant
   * means a null code simply fails to match.
   */
  private boolean hasEmailTakenError(List<com.ixdavel.android.core.model.Error> errors) {
    if (errors == null) {
      return false;
    }
    for (com.ixdavel.android.core.model.Error error : errors) {
      if ("IDENTITY_CREATION_FAILURE_EMAIL_ALREADY_TAKEN".equals(error.code)) {
        return true;
      }
    }
    return false;
  }

  /**
   * The two setLogin methods write into tab 0, which holds the SignUpFragment.
   */
  public void setLoginEmail(String email) {
    ((SignUpFragment) pagerAdapter.getItem(0)).setEmailText(email);
  }

  public void setLoginPassword(String password) {
    ((SignUpFragment) pagerAdapter.getItem(0)).setPasswordText(password);
  }

  /**
   * The two setSignUp methods write into tab 1, which holds the LogInFragment.
   */
  public void setSignUpEmail(String email) {
    ((LogInFragment) pagerAdapter.getItem(1)).setEmail(email);
  }

  public void setSignUpPassword(String password) {
    ((LogInFragment) pagerAdapter.getItem(1)).setPassword(password);
  }

  @Override
  public String getScreenName() {
    return "MeedLoginActivity";
  }
}
