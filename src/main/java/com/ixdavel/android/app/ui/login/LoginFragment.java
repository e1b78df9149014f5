/*
 * Login screen built on Facebook login. The login button is enabled once a device token is stored,
 * after enrolling the device first if needed. A tap shows a share-code dialog whose callback saves
 * the code and starts Facebook login. The result comes back through onActivityResult into
 * callbackManager, and on success the Facebook token goes to enrollUser, then getAllData, before
 * MainActivity opens. Both network subscriptions go through the shared Subscriptions object and
 * are unsubscribed in onDestroyView.
 */
package com.ixdavel.android.app.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.appsflyer.AppsFlyerLib;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookAuthorizationException;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.elleno.fma.android.R;
import com.ixdavel.android.app.IxdavelApp;
import com.ixdavel.android.app.core.analytics.TrackingManager;
import com.ixdavel.android.app.core.internal.Toaster;
import com.ixdavel.android.app.core.rx.BaseObserver;
import com.ixdavel.android.app.core.rx.Parts;
import com.ixdavel.android.app.ui.MainActivity;
import com.ixdavel.android.app.ui.base.BaseFragment;
import com.ixdavel.android.app.ui.dialogs.ChangeDummyDeviceDialogBuilder;
import com.ixdavel.android.core.IxdavelApi;
import com.ixdavel.android.core.bus.LogoutEvent;
import com.ixdavel.android.core.db.IxdavelDatabase;
import com.ixdavel.android.core.db.Subscriptions;
import com.ixdavel.android.core.model.BaseResponse;
import com.ixdavel.android.core.model.DeviceToken;
import com.ixdavel.android.core.model.meed.accounts.LoginType;

import java.util.Arrays;

import javax.inject.Inject;
import javax.inject.Named;

import org.greenrobot.eventbus.EventBus;

import rx.Scheduler;
import rx.Subscription;

import timber.log.Timber;

/**
 * Login.<br/>
 * Outside the production base URL a button opens the dummy device dialog.<br/>
 */
public class LoginFragment extends BaseFragment {
    /*
     * ---------------------------------------------------|
     * VIEWS
     * ---------------------------------------------------|
     */
    @BindView(R.id.content_block)
    ViewGroup contentBlock;
    @BindView(R.id.facebook_login_b)
    Button facebookLoginB;

    /*
     * ---------------------------------------------------|
     * FIELDS
     * ---------------------------------------------------|
     */
    @Inject
    IxdavelApi api;
    @Inject
    IxdavelDatabase database;
    @Inject
    @Named("backgroundScheduler")
    Scheduler backgroundScheduler;
    @Inject
    Subscriptions subscriptions;
    @Inject
    TrackingManager tracking;
    @Inject
    @Named("baseUrl")
    String baseUrl;

    /**
     * Created in initViews and fed by onActivityResult, so it must exist before any activity
     * result reaches this fragment.
     */
    CallbackManager callbackManager;

    /**
     * Kept so onDestroyView can cancel them. Each new request overwrites the previous reference.
     */
    Subscription enrollDeviceRequest;
    Subscription enrollUserRequest;


    /*
     * ---------------------------------------------------|
     * METHODS
     * ---------------------------------------------------|
     */

    public static LoginFragment newInstance() {
        LoginFragment fragment = new LoginFragment();

        Bundle args = new Bundle();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens in onCreate, before onCreateView, so initViews can already read
        // database, api, tracking and baseUrl.
        IxdavelApp.inst().graph().inject(this);
        if (getArguments() != null) {

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(com.ixdavel.android.core.R.layout.fragment_login, container, false);
        // Binding must come before initViews, which uses facebookLoginB and contentBlock.
        ButterKnife.bind(this, view);
        initViews();
        return view;
    }

    @Override
    public void initViews() {
        super.initViews();

        // A new manager is made on each initViews call, and the Facebook callback below is
        // registered against it.
        callbackManager = CallbackManager.Factory.create();

        // Stays disabled until the device-token check at the end of this method enables it.
        facebookLoginB.setEnabled(false);
        facebookLoginB.setOnClickListener(view -> {
            // The token is checked again at tap time. The button is also enabled when startup
            // enrollment fails, so this branch retries enrollment behind a progress indicator
            // before the share-code dialog appears.
            DeviceToken deviceToken = database.loadDeviceToken();
            if (deviceToken != null && !TextUtils.isEmpty(deviceToken.token)) {
                doLogin();
            } else {
                startProgress(com.ixdavel.android.core.R.string.default_progress_message);
                requestEnrollDevice(new DeviceEnrollCallback() {
                    @Override
                    public void onSuccess() {
                        doLogin();
                        stopProgress();
                    }

                    @Override
                    public void onFail() {
                        stopProgress();
                    }
                });
            }
            // Tracked on every tap, right after login or enrollment has been started, not after
            // either finishes.
            tracking.trackFacebookLoginTap(activity());
        });

        // Results reach this callback only through callbackManager.onActivityResult.
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                requestLogin(loginResult);
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onError(FacebookException exception) {
                // An authorization error while an access token exists logs out the stale session
                // and starts login again, without logging the error.
                if (exception instanceof FacebookAuthorizationException) {
                    if (AccessToken.getCurrentAccessToken() != null) {
                        LoginManager.getInstance().logOut();
                        login();
                        return;
                    } else {
                        // With no token, the user is asked to log in again. Authorization messages
                        // other than the two checked below fall through to Timber.
                        Toaster.toast(com.ixdavel.android.core.R.string.please_login_again);
                        String message = exception.getMessage();
                        // connection failures are not logged
                        if ("CONNECTION_FAILURE: CONNECTION_FAILURE".equals(message)
                                || "net::ERR_CONNECTION_TIMED_OUT".equals(exception.getMessage())) {
                            return;
                        }
                    }
                }
                // Reached for errors that are not authorization errors and for authorization
                // errors with unlisted messages.
                Timber.e(exception, exception.getMessage());
            }
        });

        // The button is enabled after enrollment whether it succeeds or fails, because the tap
        // handler retries enrollment when no token is stored.
        DeviceToken deviceToken = database.loadDeviceToken();
        if (deviceToken != null && !TextUtils.isEmpty(deviceToken.token)) {
            facebookLoginB.setEnabled(true);
        } else {
            requestEnrollDevice(new DeviceEnrollCallback() {
                @Override
                public void onSuccess() {
                    facebookLoginB.setEnabled(true);
                }

                @Override
                public void onFail() {
                    facebookLoginB.setEnabled(true);
                }
            });
        }

        // A prefix match on the injected baseUrl. For other URLs the extra button is added to
        // contentBlock at runtime, not declared in the layout.
        if (!baseUrl.startsWith("https://api.example")) {
            Button changeDeviceB = new Button(activity());
            changeDeviceB.setText("Device dialog");
            changeDeviceB.setOnClickListener(view -> {
                new ChangeDummyDeviceDialogBuilder(activity())
                        .build()
                        .show();
            });
            contentBlock.addView(changeDeviceB);
        }
    }

    /**
     * Pre-fills the dialog with the stored share code. Its callback, loginWithShareCode, saves the
     * chosen code and launches Facebook login.
     */
    private void doLogin() {
        new ShareCodeDialogBuilder(activity(), database.loadShareCode(), LoginType.FACEBOOK,
                this::loginWithShareCode)
                .build().show();
    }

    private void requestEnrollDevice(DeviceEnrollCallback callback) {
        // The response value is not read here. callback.onSuccess fires on completion, and
        // callback.onFail fires after BaseObserver has handled the error.
        enrollDeviceRequest = api.enrollDevice()
                .compose(Parts.customErrors())
                .subscribe(new BaseObserver<BaseResponse<DeviceToken>>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        callback.onSuccess();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        callback.onFail();
                    }
                });
        // Handed to subscriptions.network. onDestroyView later unsubscribes it through the same
        // object.
        subscriptions.network(enrollDeviceRequest);
    }

    private void requestLogin(LoginResult loginResult) {
        // One progress indicator covers both chained requests. It is stopped in the observer's
        // onEnd hook.
        startProgress(com.ixdavel.android.core.R.string.default_progress_message);
        enrollUserRequest = api
                .enrollUser(loginResult.getAccessToken().getToken())
                .flatMap(response -> {
                    // When userDeviceUser is not empty, it becomes the AppsFlyer customer user id
                    // before any data is fetched.
                    if (!TextUtils.isEmpty((response.data).userDeviceUser)) {
                        AppsFlyerLib.getInstance().setCustomerUserId(response.data.userDeviceUser);
                    }
                    // flatMap runs getAllData after enrollment, so onCompleted, and with it
                    // startMainActivity, comes only after both requests finish.
                    return api.getAllData();
                })
                .compose(Parts.customErrors())
                .subscribe(new BaseObserver<Void>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        startMainActivity();
                    }

                    @Override
                    public void onEnd() {
                        super.onEnd();
                        stopProgress();
                    }

                    @Override
                    public void onServerError(BaseResponse<Void> errorResponse) {
                        super.onServerError(errorResponse);
                        boolean hasEnrollError = false;
                        // Looks through the server errors for USER_ENROLL_FAILED. If it is found,
                        // a LogoutEvent is posted on the default EventBus after the base error
                        // handling has run.
                        for (com.ixdavel.android.core.model.Error e : errorResponse.errors) {
                            if ("USER_ENROLL_FAILED".equals(e.code)) {
                                hasEnrollError = true;
                                break;
                            }
                        }

                        if (hasEnrollError) {
                            EventBus.getDefault().post(new LogoutEvent());
                        }
                    }
                });
        subscriptions.network(enrollUserRequest);
    }

    /**
     * loginType is ignored. The share code is saved before Facebook login starts, replacing any
     * earlier stored code.
     */
    final void loginWithShareCode(String shareCode, LoginType loginType) {
        database.saveShareCode(shareCode);
        login();
    }

    private void login() {
        // Passing the fragment makes the Facebook SDK deliver its result to this fragment's
        // onActivityResult.
        LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("public_profile", "email"));
    }

    private void startMainActivity() {
        // alive() stops a late response from opening MainActivity after the fragment is gone.
        // Finishing the host activity keeps the login screen out of the back stack.
        if (alive()) {
            tracking.trackEarnFromLoginOpen(activity());
            startActivity(MainActivity.newIntent());
            getActivity().finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to the Facebook manager. Without this call, the FacebookCallback
        // registered in initViews never fires.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroyView() {
        // Cancels the enrollment and login requests before the views are torn down, so their
        // callbacks do not touch unbound views.
        subscriptions.unsubscribe(enrollDeviceRequest);
        subscriptions.unsubscribe(enrollUserRequest);
        super.onDestroyView();
    }

    /*
     * ---------------------------------------------------|
     * HELPER CLASSES
     * ---------------------------------------------------|
     */
    public interface DeviceEnrollCallback {
        /**
         * Outcome of requestEnrollDevice: onSuccess after the request completes, onFail after
         * BaseObserver has handled its error.
         */
        void onSuccess();

        void onFail();
    }
}
