/*
 * Runs the Facebook login screen. When the views are bound it checks for a stored device token,
 * enrolls the device with the backend if there is none, and enables the Facebook button once that
 * attempt ends either way. A tap logs analytics, enrolls again if still needed, then either shows
 * ShareCodeDialog or starts the Facebook login directly. The Facebook result comes back through
 * onActivityResult into callbackManager, and the access token from a successful login is sent to
 * enrollUser, after which EnrollResponseMapper starts a full data sync. Only when that chain
 * completes is the login-required flag cleared and LoginActivity told that login is complete.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookAuthorizationException;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.ixdavel.android.app.IxdavelApp;
import com.ixdavel.android.app.ui.base.BaseActivity;
import com.ixdavel.android.app.ui.login.LoginActivity;
import com.ixdavel.android.core.bus.DisposeAllEvent;
import com.ixdavel.android.core.model.BaseResponse;
import com.ixdavel.android.core.model.DeviceToken;
import com.ixdavel.android.core.model.meed.accounts.LoginType;

import java.util.Arrays;

import javax.inject.Inject;
import javax.inject.Named;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import org.greenrobot.eventbus.Subscribe;

public class LoginFragment extends BaseFragment {
    ViewGroup contentBlock;
    Button facebookLoginButton;
    @Inject
    IxdavelRepository apiService;
    @Inject
    DataStore sessionStore;
    @Inject
    @Named("backgroundScheduler")
    Scheduler backgroundScheduler;
    @Inject
    AnalyticsInitializer accountManager;
    @Inject
    @Named("baseUrl")
    String baseUrl;
    @Inject
    InstallationIdRegistrar deviceRegistrar;
    @Inject
    AppSettings featureFlags;
    /**
     * Created in onViewsBound, so onActivityResult depends on the view having been created first.
     */
    CallbackManager callbackManager;

    @Override
    public BaseActivity getBaseActivity() {
        return getLoginActivity();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Injection must run before the view is created, because onViewsBound(), called from
        // onCreateView, reads sessionStore and featureFlags.
        IxdavelApp.getInstance().getAppComponent().inject(this);
        getArguments();
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);
        contentBlock = (ViewGroup) view.findViewById(R.id.content_block);
        facebookLoginButton = (Button) view.findViewById(R.id.facebook_login_b);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View contentView = layoutInflater.inflate(R.layout.fragment_login, viewGroup, false);
        bindViews(contentView);
        // Must follow bindViews, since onViewsBound() uses facebookLoginButton and contentBlock and
        // would throw on null views otherwise.
        onViewsBound();
        return contentView;
    }

    @Override
    public void onViewsBound() {
        super.onViewsBound();
        // A new manager is created each time the views are bound, and the Facebook callback below
        // is registered against it.
        callbackManager = CallbackManager.Factory.create();
        // Stays disabled until the enrollment check resolves; success and failure both re-enable
        // it, so a failed enrollment does not lock the user out, and a later tap retries
        // enrollment through checkDeviceAndLogin.
        facebookLoginButton.setEnabled(false);

        facebookLoginButton.setOnClickListener(LoginClickListener.create(this));
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onError(FacebookException e) {
                // An authorization error while a token is still cached logs out and starts a fresh
                // Facebook login, returning without a report.
                if (e instanceof FacebookAuthorizationException) {
                    if (AccessToken.getCurrentAccessToken() != null) {
                        LoginManager.getInstance().logOut();
                        loginWithFacebook();
                        return;
                    } else {
                        // Every authorization error without a cached token shows this toast, even
                        // when the error is then left unreported.
                        ToastHelper.showShort(R.string.please_login_again);
                        String message = e.getMessage();
                        // Connection failures are not reported
                        if ("CONNECTION_FAILURE: CONNECTION_FAILURE".equals(message) || "net::ERR_CONNECTION_TIMED_OUT".equals(message)) {
                            return;
                        }
                    }
                }
                // Reached for errors that are not authorization errors, and for authorization
                // errors without a token whose message matches neither connection failure.
                ErrorReporter.report(e, e.getMessage());
            }

            @Override
            public void onSuccess(LoginResult loginResult) {
                // onCancel does nothing, so a cancelled login leaves the button enabled for
                // another try.
                onLoginResult(loginResult);
            }

            public void onLoginResult(LoginResult loginResult) {
                exchangeFacebookToken(loginResult);
            }
        });
        // The enrollment check here only decides when the button becomes enabled.
        DeviceToken deviceToken = sessionStore.getPreferences().getDeviceToken();
        if (deviceToken == null || TextUtils.isEmpty(deviceToken.token)) {
            enrollDevice(new EnrollCallback() {
                @Override
                public void onEnrollSuccess() {
                    facebookLoginButton.setEnabled(true);
                }

                @Override
                public void onEnrollFailure() {
                    facebookLoginButton.setEnabled(true);
                }
            });
        } else {
            facebookLoginButton.setEnabled(true);
        }
        // The debug enroll button exists only when the debug flag is on, and it is appended to
        // contentBlock.
        if (featureFlags.isDebugEnabled()) {
            Button button = new Button(getLoginActivity());
            button.setText(IxdavelApp.getInstance().getString(R.string.enroll_debug));
            button.setOnClickListener(DebugEnrollClickListener.create(this));
            contentBlock.addView(button);
        }
    }

    /**
     * Called by LoginClickListener. Analytics are logged before anything else. Without a token,
     * progress is shown and the device is enrolled; success opens the login step and hides
     * progress, while failure only hides progress, so the user must tap again.
     */
    final void checkDeviceAndLogin() {
        accountManager.getClickAnalytics().onFacebookLegacyLogin();
        DeviceToken deviceToken = sessionStore.getPreferences().getDeviceToken();
        if (deviceToken == null || TextUtils.isEmpty(deviceToken.token)) {
            showMessage(R.string.default_progress_message);
            enrollDevice(new EnrollCallback() {
                @Override
                public void onEnrollSuccess() {
                    showLoginTypeDialog();
                    hideLoading();
                }

                @Override
                public void onEnrollFailure() {
                    hideLoading();
                }
            });
        } else {
            showLoginTypeDialog();
        }
    }

    /**
     * ShareCodeDialog appears only when no share code is stored and the profile storage says one
     * is required; its listener stores the code entered and then starts the Facebook login.
     */
    private void showLoginTypeDialog() {
        if (!sessionStore.getPreferences().hasShareCode() && sessionStore.getProfileStorage().isShareCodeRequired()) {
            new ShareCodeDialog(getLoginActivity(),
                    sessionStore.getPreferences().getShareCode(), LoginType.FACEBOOK, LoginTypeSelectedListener.create(this)).build().show();
        } else {
            loginWithFacebook();
        }
    }

    /**
     * Makes the device enrollment call in the background and delivers results on the main thread.
     * The deviceId is tracked in onNext, but the callback's success path runs only in onComplete,
     * after the installation is registered; onError reports failure.
     */
    private void enrollDevice(EnrollCallback enrollCallback) {
        apiService.enrollDevice()
                .compose(RxSchedulers.backgroundSingle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<BaseResponse<DeviceToken>>(this) {
                    @Override
                    public void onNext(BaseResponse<DeviceToken> response) {
                        onDeviceResponse(response);
                    }

                    public void onDeviceResponse(BaseResponse<DeviceToken> response) {
                        super.onNext(response);
                        accountManager.trackEvent(response.data.deviceId);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        deviceRegistrar.registerInstallation(LoginFragment.this);
                        enrollCallback.onEnrollSuccess();
                    }

                    @Override
                    public void onError(Throwable e1) {
                        super.onError(e1);
                        enrollCallback.onEnrollFailure();
                    }
                });
    }


    /**
     * Shows progress, then sends the Facebook access token string to enrollUser.
     * EnrollResponseMapper turns the response into the syncAllData completable, so onComplete
     * means both enrollment and sync have finished.
     */
    private void exchangeFacebookToken(LoginResult loginResult) {
        showMessage(R.string.default_progress_message);
        apiService.enrollUser(loginResult.getAccessToken().getToken())
                .flatMapCompletable(EnrollResponseMapper.create(this))
                .compose(RxSchedulers.backgroundCompletable())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<Void>(this) {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Cleared before LoginActivity is notified, so the activity already sees
                        // the login as no longer required.
                        sessionStore.getProfileStorage().setLoginRequired(false);
                        getLoginActivity().onLoginComplete();
                    }

                    @Override
                    public void onTerminate() {
                        super.onTerminate();
                        // Hides the progress shown at the start of this method.
                        hideLoading();
                    }
                });
    }

    /**
     * Stores the share code before starting the Facebook login, so it is saved whatever the
     * login's outcome.
     */
    final void onLoginTypeSelected(String shareCode, LoginType loginType) {
        sessionStore.getPreferences().setShareCode(shareCode);
        loginWithFacebook();
    }

    private void loginWithFacebook() {
        // Passing the fragment makes the Facebook SDK deliver its result to this fragment's
        // onActivityResult, asking for public_profile and email.
        LoginManager.getInstance().logInWithReadPermissions(
                this, Arrays.asList("public_profile", "email"));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without this forwarding the FacebookCallback registered in onViewsBound never fires.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Throws ClassCastException if the fragment is hosted by any activity other than a
     * LoginActivity.
     */
    public LoginActivity getLoginActivity() {
        return (LoginActivity) super.getBaseActivity();
    }


    @Subscribe
    public void onDisposeAllEvent(DisposeAllEvent event) {
        clearResults();
    }

    /**
     * Outcome hooks for enrollDevice; each implementation here re-enables the button or hides
     * progress on either outcome.
     */
    public interface EnrollCallback {
        void onEnrollSuccess();

        void onEnrollFailure();
    }

    @Override
    public String getScreenName() {
        // Fixed name under which this screen is reported.
        return "LoginFragment";
    }
}
