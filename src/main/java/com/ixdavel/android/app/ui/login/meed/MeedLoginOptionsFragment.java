/*
 * Runs the login-options screen, which offers Facebook, Google and Meed sign-in once the device
 * holds an enrolled device token. initViews registers the Facebook callback, builds the Google
 * client and keeps the three login blocks disabled until a stored token is found or device
 * enrollment ends. A click checks the token again (enrolling if needed), opens ShareCodeDialog,
 * and loginWithShareCode starts the chosen provider. Provider results return through
 * onActivityResult to requestLogin or requestMeedLogin, which enroll the user on the server, sync
 * all data and then tell LoginActivity that login is complete. The two Disposable fields hold the
 * in-flight requests so that onDestroyView can dispose them.
 */
package com.ixdavel.android.app.ui.login.meed;

import com.ixdavel.android.app.core.analytics.TrackingManager;
import com.ixdavel.android.core.db.IxdavelDatabase;
import com.ixdavel.android.core.IxdavelApi;
import com.ixdavel.android.core.db.Subscriptions;
import rx.Scheduler;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.appsflyer.AppsFlyerLib;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookAuthorizationException;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.ixdavel.android.app.IxdavelApp;
import com.ixdavel.android.app.ui.MainActivity;
import com.ixdavel.android.app.ui.base.BaseActivity;
import com.ixdavel.android.app.ui.login.LoginActivity;
import com.ixdavel.android.app.ui.web.WebActivity;
import com.ixdavel.android.core.bus.DisposeAllEvent;
import com.ixdavel.android.core.bus.LogoutEvent;
import com.ixdavel.android.core.model.BaseResponse;
import com.ixdavel.android.core.model.DeviceToken;
import com.ixdavel.android.core.model.meed.accounts.LoginType;

import java.util.Arrays;

import javax.inject.Inject;
import javax.inject.Named;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import timber.log.Timber;
import unnamed.AnalyticsInitializer;
import unnamed.BaseFragment;
import unnamed.DataStore;
import unnamed.EnrollDebugDialog;
import unnamed.IxdavelRepository;
import unnamed.LoginErrorDialogBuilder;
import unnamed.LoginErrorHandler;
import unnamed.R;
import unnamed.ResponseSubscriber;
import unnamed.RxSchedulers;
import unnamed.ShareCodeDialog;
import unnamed.ToastHelper;
import unnamed.ZendeskFeedbackManager;

public class MeedLoginOptionsFragment extends BaseFragment {

    /**
     * Passed into requestEnrollDevice, which calls onSuccess after a successful enrollment
     * response and onFail on an error, in each case after ResponseSubscriber's own handling has
     * run.
     */
    public interface DeviceEnrollCallback {
        void onSuccess();

        void onFail();
    }

    /**
     * Used for every server call, for the stored device token and share code, and for click
     * analytics; they are filled by the app component's inject call in onCreate.
     */
    @Inject public IxdavelRepository api;
    @Inject public DataStore database;
    @Inject public AnalyticsInitializer tracking;
    /** The older generation's fields, set by its graph's injector. */
    @Inject Scheduler backgroundScheduler;
    @Inject Subscriptions subscriptions;
    /** The graph's API, database and tracking, under names the present fields leave free. */
    @Inject IxdavelApi graphApi;
    @Inject IxdavelDatabase graphDatabase;
    @Inject TrackingManager graphTracking;
    /**
     * Checked in initViews to decide whether the device-dialog debug button is added.
     */
    @Inject @Named("baseUrl") public String baseUrl;


    /**
     * The debug button is appended to the end of this container.
     */
    @BindView(R.id.content_block) ViewGroup contentBlock;

    /**
     * These three blocks are enabled and disabled together by setButtonsEnabled, and their clicks
     * lead to checkDeviceEnrollAndLogin.
     */
    @BindView(R.id.facebook_login_block) ViewGroup facebookLoginBlock;
    @BindView(R.id.google_login_block) ViewGroup googleLoginBlock;
    @BindView(R.id.meed_login_block) ViewGroup meedLoginBlock;


    /**
     * Given to startActivityForResult in loginGooglePlus and matched in onActivityResult to route
     * the result to handleSignInResult.
     */
    public static final int GOOGLE_SIGN_IN_CODE = 4001;
    /**
     * Request code for MeedLoginActivity, which returns AUTH_TOKEN_KEY and IS_SIGN_UP.
     */
    public static final int MEED_LOGIN_CODE = 4002;
    /**
     * Built in initViews and needed by loginGooglePlus to create the sign-in intent.
     */
    GoogleApiClient googleApiClient;
    /**
     * Created in initViews; onActivityResult calls it without a null check, so initViews must have
     * run before any activity result arrives.
     */
    CallbackManager callbackManager;

    /**
     * Each new request replaces the stored handle, so onDestroyView disposes only the latest
     * device and user requests.
     */
    Disposable enrollDeviceRequest;
    Disposable enrollUserRequest;

    public MeedLoginOptionsFragment() {
    }

    public static MeedLoginOptionsFragment newInstance() {
        MeedLoginOptionsFragment fragment = new MeedLoginOptionsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must run before onCreateView, because initViews reads database and baseUrl.
        IxdavelApp.getInstance().getAppComponent().inject(this);

        if (getArguments() != null) {
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_meed_login_options, container, false);

        // Binding comes before initViews, because setButtonsEnabled and the debug button use the
        // bound views.
        ButterKnife.bind(this, view);

        initViews();

        return view;
    }


    public void initViews() {

        // Facebook
        callbackManager = CallbackManager.Factory.create();

        // The blocks start disabled so that no login starts before the device-token check ends;
        // they are enabled again either at once or when enrollment ends, whether it succeeded or
        // failed.
        setButtonsEnabled(false);

        LoginManager.getInstance().registerCallback(callbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        // The Facebook access token goes to the same requestLogin path as a Google
                        // ID token.
                        requestLogin(loginResult.getAccessToken().getToken());
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onError(FacebookException exception) {
                        // On an authorization error while an access token is still cached, the
                        // cached session is logged out and Facebook login starts again, returning
                        // before any toast or log.
                        if (exception instanceof FacebookAuthorizationException) {
                            if (AccessToken.getCurrentAccessToken() != null) {
                                LoginManager.getInstance().logOut();
                                loginFacebook();
                                return;
                            }

                            // The toast is shown for every other authorization error, including
                            // the two connection messages below; those two return without logging,
                            // and all other errors reach Timber.e.
                            ToastHelper.showShort(R.string.please_login_again);

                            String message = exception.getMessage();
                            if ("CONNECTION_FAILURE: CONNECTION_FAILURE".equals(message) || "net::ERR_CONNECTION_TIMED_OUT".equals(message)) {
                                // Silently fail.
                                return;
                            }
                        }

                        Timber.e(exception, exception.getMessage());
                    }
                });

        // Google
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestIdToken(getResources().getString(R.string.google_oauth_web_client_id))
                .build();

        // enableAutoManage ties the client's connection to the hosting activity's lifecycle; a
        // connection failure is only logged.
        googleApiClient = new GoogleApiClient.Builder(getBaseActivity())
                .enableAutoManage(getBaseActivity(), connectionResult -> {
                    Timber.d("onConnectionFailed: " + connectionResult.getErrorMessage());
                })
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                .build();


        // A non-null token with non-empty text counts as enrolled; a null token or an empty string
        // both start enrollment.
        DeviceToken deviceToken = database.getPreferences().getDeviceToken();
        if (deviceToken != null && !TextUtils.isEmpty(deviceToken.token)) {
            setButtonsEnabled(true);
        } else {
            requestEnrollDevice(new DeviceEnrollCallback() {
                @Override
                public void onSuccess() {
                    setButtonsEnabled(true);
                }

                @Override
                public void onFail() {
                    setButtonsEnabled(true);
                }
            });
        }

        // When baseUrl does not start with this prefix, a button that opens EnrollDebugDialog is
        // added under the login options.
        if (!baseUrl.startsWith("https://production.app.example")) {
            Button button = new Button(getBaseActivity());
            button.setText("Device dialog");
            button.setOnClickListener(view ->
                    new EnrollDebugDialog(getBaseActivity()).build().show());

            contentBlock.addView(button);
        }
    }

    public void setButtonsEnabled(boolean enabled) {
        facebookLoginBlock.setEnabled(enabled);
        googleLoginBlock.setEnabled(enabled);
        meedLoginBlock.setEnabled(enabled);
    }

    /**
     * The dialog is prefilled with the stored share code and calls loginWithShareCode with the
     * entered code and the same loginType.
     */
    private void doLogin(LoginType loginType) {
        ShareCodeDialog builder = new ShareCodeDialog(getBaseActivity(),
                database.getPreferences().getShareCode(), loginType, this::loginWithShareCode);

        builder.build().show();
    }

    private void requestEnrollDevice(DeviceEnrollCallback callback) {
        // Runs on the background scheduler and delivers on the main thread, so the callback can
        // change views directly.
        api.enrollDevice()
                .compose(RxSchedulers.<BaseResponse<DeviceToken>>backgroundSingle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<BaseResponse<DeviceToken>>(this) {

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Kept so onDestroyView can cancel an enrollment still in flight.
                        enrollDeviceRequest = d;
                    }

                    @Override
                    public void onSuccess(BaseResponse<DeviceToken> response) {
                        super.onSuccess(response);
                        callback.onSuccess();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        callback.onFail();
                    }
                });

    }

    @OnClick(R.id.facebook_login_block)
    public void onFacebookClick() {
        checkDeviceEnrollAndLogin(LoginType.FACEBOOK);

        // Of the three login clicks, only Facebook records click analytics.
        tracking.getClickAnalytics().onFacebookLoginOptions();
    }

    @OnClick(R.id.google_login_block)
    public void onGoogleClick() {
        checkDeviceEnrollAndLogin(LoginType.GOOGLE);
    }

    @OnClick(R.id.meed_login_block)
    public void onMeedClick() {
        checkDeviceEnrollAndLogin(LoginType.MEED);
    }

    @OnClick(R.id.learn_more)
    public void onLearnMoreClick() {
        getBaseActivity().startActivity(WebActivity.createUrlIntent("http://google.com", false));
    }

    @OnClick(R.id.login_help)
    public void onLoginHelpClick() {
        getBaseActivity().startActivity(MeedLoginHelpActivity.createIntent());
    }


    /**
     * With a stored token the share-code dialog opens at once; otherwise a progress indicator
     * shows while the device enrolls. On success the dialog opens and loading is hidden; on
     * failure loading is only hidden, and the user can tap again to retry.
     */
    private void checkDeviceEnrollAndLogin(LoginType loginType) {
        DeviceToken deviceToken = database.getPreferences().getDeviceToken();

        if (deviceToken != null && !TextUtils.isEmpty(deviceToken.token)) {
            doLogin(loginType);
        } else {
            getBaseActivity().showProgress(R.string.default_progress_message);

            requestEnrollDevice(new DeviceEnrollCallback() {
                @Override
                public void onSuccess() {
                    doLogin(loginType);
                    hideLoading();
                }

                @Override
                public void onFail() {
                    hideLoading();
                }
            });
        }
    }

    /*
    * Token could be a Google token or a Facebook token.
    * */
    private void requestLogin(String loginResultToken) {
        // Sends the provider token to enrollUser and, if the response names a userDeviceUser, sets
        // it as the AppsFlyer customer id. It then waits for syncAllData, so completion means both
        // enrollment and the sync succeeded; onTerminate hides loading on success and on error
        // alike.
        getBaseActivity().showProgress(R.string.default_progress_message);

        api.enrollUser(loginResultToken)
                .flatMapCompletable(response -> {
                    if (!TextUtils.isEmpty(response.data.userDeviceUser))
                        AppsFlyerLib.getInstance().setCustomerUserId(response.data.userDeviceUser);

                    return api.syncAllData();
                })
                .compose(RxSchedulers.backgroundCompletable())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<Void>(this) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        enrollUserRequest = d;
                    }

                    @Override
                    public void onComplete() {
                        // Moving on to the main flow happens before the base completion handling.
                        startMainActivity();
                        super.onComplete();
                    }

                    @Override
                    public void onTerminate() {
                        super.onTerminate();
                        hideLoading();
                    }

                    @Override
                    public boolean isHandled(BaseResponse<Void> errorResponse) {
                        boolean hasEnrollError = false;
                        // Stops at the first error whose code is USER_ENROLL_FAILED; for errors
                        // [A, USER_ENROLL_FAILED] one LogoutEvent is posted. The method returns
                        // false whether or not the code was found.
                        for (com.ixdavel.android.core.model.Error e : errorResponse.errors) {
                            if ("USER_ENROLL_FAILED".equals(e.code)) {
                                hasEnrollError = true;
                                break;
                            }
                        }

                        if (hasEnrollError) {
                            EventBus.getDefault().post(new LogoutEvent());
                        }
                        return false;
                    }
                });
    }


    void loginWithShareCode(String shareCode, LoginType loginType) {
        // The share code is saved before any provider flow starts, so the next doLogin prefills it
        // even if this login is abandoned.
        database.getPreferences().setShareCode(shareCode);

        switch (loginType) {
            case FACEBOOK:
                // The Facebook choice swaps in the LoginActivity's fragment instead of calling
                // loginFacebook; Google and Meed start activities whose results come back through
                // onActivityResult.
                getLoginActivity().replaceFragment(getLoginActivity().fragment);
                break;
            case GOOGLE:
                loginGooglePlus();
                break;
            case MEED:
                loginMeed();
                break;
            default:
                // Do nothing
                break;
        }
    }

    /**
     * The result reaches onActivityResult, where callbackManager passes it to the callback
     * registered in initViews; from this fragment it is called only by that callback's retry after
     * an authorization error.
     */
    private void loginFacebook() {
        // Login with read permissions
        LoginManager.getInstance()
                .logInWithReadPermissions(this, Arrays.asList(
                        "public_profile", "email"));
    }

    private void loginGooglePlus() {
        Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(googleApiClient);
        startActivityForResult(signInIntent, GOOGLE_SIGN_IN_CODE);
    }

    private void loginMeed() {
        startActivityForResult(MeedLoginActivity.createIntent(), MEED_LOGIN_CODE);
    }

    /*
    * The account's auth token is exchanged for its JWT, which enrolls the user. A log-in, unlike a
    * sign-up, only finds a user already enrolled with the account.
    * */
    private void requestMeedLogin(String authToken, boolean isSignUp) {
        // The second argument to enrollMeedUser is the negation of isSignUp: a log-in (isSignUp
        // false) passes true and a sign-up passes false. As in requestLogin, completion waits for
        // syncAllData.
        getBaseActivity().showProgress(R.string.default_progress_message);

        api.authenticate(LoginType.MEED, authToken)
                .flatMap(response -> api.enrollMeedUser(response.data.token, !isSignUp))
                .flatMapCompletable(response -> api.syncAllData())
                .compose(RxSchedulers.backgroundCompletable())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<Void>(this) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        enrollUserRequest = d;
                    }

                    @Override
                    public void onComplete() {
                        startMainActivity();
                        super.onComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An enrollment the server refuses shows its title and message, with
                        // support or another try as the ways on.
                        if (!LoginErrorHandler.onLoginHandleError(e, getBaseActivity(), new LoginErrorDialogBuilder.Callback() {
                            @Override
                            public void onContactSupport() {
                                ZendeskFeedbackManager.buildLoginOptionsSupportBuilder().show(getBaseActivity());
                            }

                            @Override
                            public void onTryAgain() {
                            }
                        })) {
                            super.onError(e);
                        } else {
                            onTerminate();
                        }
                    }

                    @Override
                    public void onTerminate() {
                        super.onTerminate();
                        hideLoading();
                    }
                });
    }

    private LoginActivity getLoginActivity() {
        // This assumes the host is a LoginActivity; any other host throws ClassCastException on
        // the cast.
        return (LoginActivity) getActivity();
    }

    private void startMainActivity() {
        // The login response arrives asynchronously, so LoginActivity goes on to the next step
        // only while alive() is true.
        if (BaseActivity.isActivityAlive(getBaseActivity())) {
            getLoginActivity().onLoginComplete();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Facebook
        boolean responseFromFacebook = callbackManager.onActivityResult(requestCode, resultCode, data);
        if (responseFromFacebook) {
            return;
        }

        // A cancelled or failed Meed screen does nothing; only RESULT_OK goes on to
        // requestMeedLogin.
        if (requestCode == MEED_LOGIN_CODE && resultCode == Activity.RESULT_OK) {
            requestMeedLogin(data.getStringExtra("AUTH_TOKEN_KEY"), data.getBooleanExtra("IS_SIGN_UP", false));
        }

        // Google
        if (requestCode == GOOGLE_SIGN_IN_CODE) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            handleSignInResult(result);
        }
    }

    @Override
    public void onDestroyView() {
        // Disposal comes before super, so responses that arrive later do not reach views that are
        // being destroyed.
        if (enrollDeviceRequest != null) enrollDeviceRequest.dispose();
        if (enrollUserRequest != null) enrollUserRequest.dispose();

        super.onDestroyView();
    }

    private void handleSignInResult(GoogleSignInResult result) {
        // A failed Google sign-in is only logged; no login request is made.
        Timber.d("handleSignInResult:" + result.isSuccess());
        if (result.isSuccess()) {
            GoogleSignInAccount acct = result.getSignInAccount();
            requestLogin(acct.getIdToken());
        }
    }

    /**
     * BaseFragment registers every fragment with the event bus; pending results are cleared when a
     * DisposeAllEvent is posted.
     */
    @Subscribe
    public void onDisposeAllEvent(DisposeAllEvent event) {
        // Fires whenever a DisposeAllEvent is posted, whether or not this fragment's view exists.
        clearResults();
    }

    @Override
    public String getScreenName() {
        return "MeedLoginOptionsFragment";
    }
}
