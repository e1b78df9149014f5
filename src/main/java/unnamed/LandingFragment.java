/*
 * Landing screen for the login flow. On view creation it makes sure the device holds a device
 * token, registering it if needed, styles the tagline and terms text, and in debug adds an enroll
 * button. The start button checks the terms box, registers the device if still needed, then either
 * asks for a share code through ShareCodeDialog or goes straight to the login options. Small
 * listener classes call back into package-private methods here. Injection in onCreate must come
 * before onCreateView, because the view setup and those listeners read the injected fields.
 */
package unnamed;

import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixdavel.android.app.IxdavelApp;
import com.ixdavel.android.app.ui.base.BaseActivity;
import com.ixdavel.android.app.ui.login.LoginActivity;
import com.ixdavel.android.app.ui.login.meed.MeedLoginOptionsFragment;
import com.ixdavel.android.core.bus.DisposeAllEvent;
import com.ixdavel.android.core.model.BaseResponse;
import com.ixdavel.android.core.model.DeviceToken;
import com.ixdavel.android.core.model.meed.accounts.LoginType;
import com.rey.material.widget.CheckBox;

import javax.inject.Inject;
import javax.inject.Named;

import uk.co.chrisjenx.calligraphy.CalligraphyTypefaceSpan;
import uk.co.chrisjenx.calligraphy.TypefaceUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import org.greenrobot.eventbus.Subscribe;

/**
 * Landing screen shown before the login options.
 */
public class LandingFragment extends BaseFragment {

    /**
     * View references set in bindViews; they stay null until onCreateView has run.
     */
    ViewGroup contentBlock;
    Button startEarningButton;
    TextView playGamesText;
    TextView termsText;
    CheckBox termsCheckBox;

    /**
     * Injected in onCreate. Every injected field is read by view setup or listeners, so none is
     * usable before onCreate.
     */
    @Inject IxdavelRepository deviceTokenService;
    @Inject DataStore sessionManager;
    @Inject InstallationIdRegistrar deviceRegistrar;
    @Inject @Named("baseUrl") String baseUrl;
    /**
     * Also read by LandingCheckedChangeListener for click analytics.
     */
    @Inject AnalyticsInitializer userSession;

    @Inject AppSettings debugSettings;

    /**
     * Result of a device registration request.
     */
    public interface LandingAuthListener {
        /**
         * Called after enrollment completes and the installation has been registered.
         */
        void onSuccess();
        /**
         * Called when the enrollment request errors.
         */
        void onFailure();
    }

    /**
     * Attaches an empty argument bundle; no arguments are read back in this class.
     */
    public static LandingFragment newInstance() {
        LandingFragment fragment = new LandingFragment();

        final Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before onCreateView, since onViewsBound reads sessionManager and debugSettings.
        IxdavelApp.getInstance().getAppComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_landing, container, false);
        // Views are bound before onViewsBound, which reads them.
        bindViews(view);
        onViewsBound();
        return view;
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);
        contentBlock = (ViewGroup) view.findViewById(R.id.content_block);
        startEarningButton = (Button) view.findViewById(R.id.start_earning);
        playGamesText = (TextView) view.findViewById(R.id.play_games_get_rewarded_tv);
        termsText = (TextView) view.findViewById(R.id.terms_tv);
        termsCheckBox = (CheckBox) view.findViewById(R.id.terms_cb);

        // The checkbox listener only records analytics; the checked state is read again at click
        // time.
        termsCheckBox.setOnCheckedChangeListener(LandingCheckedChangeListener.create(this));
        // Click handling goes to proceedIfTermsAccepted.
        startEarningButton.setOnClickListener(LandingStartClickListener.create(this));
    }

    @Override
    public void onViewsBound() {
        super.onViewsBound();

        // A stored non-empty token means the device is already registered, so the button shows at
        // once.
        DeviceToken token = sessionManager.getPreferences().getDeviceToken();
        if (token != null && !TextUtils.isEmpty(token.token)) {
            startEarningButton.setVisibility(View.VISIBLE);
        }
        else {
            // Whether registration succeeds or fails, the button is shown, so the start button is
            // never left hidden once the request ends.
            registerDevice(new LandingAuthListener() {
                @Override
                public void onSuccess() {
                    startEarningButton.setVisibility(View.VISIBLE);
                }

                @Override
                public void onFailure() {
                    startEarningButton.setVisibility(View.VISIBLE);
                }
            });
        }

        // The null check lets the screen work with a layout that has no tagline view.
        if (playGamesText != null) {
            String playGames = getResources().getString(R.string.play_games);
            String getRewarded = getResources().getString(R.string.get_rewarded);
            CalligraphyTypefaceSpan light = new CalligraphyTypefaceSpan(TypefaceUtils.load(IxdavelApp.getInstance().getAssets(),
                    IxdavelApp.getInstance().getResources().getString(R.string.roboto_light)));
            CalligraphyTypefaceSpan regular = new CalligraphyTypefaceSpan(TypefaceUtils.load(IxdavelApp.getInstance().getAssets(),
                    IxdavelApp.getInstance().getResources().getString(R.string.roboto_regular)));
            SpannableStringBuilder ssb = new SpannableStringBuilder()
                    .append(playGames).append(" ").append(getRewarded);
            // Light font covers only the first phrase. For example, if play_games had 10
            // characters, light spans 0 to 10.
            ssb.setSpan(light, 0, playGames.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Regular font starts after the single space. With a 10-character first phrase and an
            // 8-character second, it spans 11 to 19, so the space is in neither span.
            ssb.setSpan(regular, playGames.length() + " ".length(), playGames.length() + " ".length() + getRewarded.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            playGamesText.setText(ssb, TextView.BufferType.SPANNABLE);
        }

        // The terms string is parsed as HTML, so it can hold links.
        termsText.setText(Html.fromHtml(getResources().getString(R.string.i_accept_the_terms_amp_conditions)));
        // A movement method is needed for links inside the TextView to react to taps.
        termsText.setMovementMethod(LinkClickMovementMethod.create(getBaseActivity()));

        // Show the debug enroll button when we're in debug.
        if (debugSettings.isDebugEnabled()) {
            // Created in code, so it exists only when debug is enabled.
            Button enroll = new Button(getBaseActivity());
            enroll.setText(IxdavelApp.getInstance().getString(R.string.enroll_debug));
            enroll.setOnClickListener(LandingEnrollClickListener.create(this));
            contentBlock.addView(enroll);
            // Read after addView, because the parent assigns the layout params; the cast assumes
            // contentBlock is a LinearLayout.
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams)enroll.getLayoutParams();
            // The cast to int truncates the converted pixel value.
            lp.bottomMargin = (int)DimensionUtils.dpToPx(16);
        }
    }

    /**
     * Runs on every start-button tap. The analytics event is recorded before the terms check, so
     * taps that are refused are counted too.
     */
    final void proceedIfTermsAccepted() {
        userSession.getClickAnalytics().onStartEarningLanding();
        if (termsCheckBox.isChecked()) {
            DeviceToken token = sessionManager.getPreferences().getDeviceToken();
            // Same token test as in onViewsBound: without a non-empty token the device is enrolled
            // first.
            if (token != null && !TextUtils.isEmpty(token.token)) {
                showShareCodeOrLogin();
            }
            else {
                // Loading message that the callbacks below close on both outcomes.
                showMessage(R.string.default_progress_message);
                registerDevice(new LandingAuthListener() {
                    @Override
                    public void onSuccess() {
                        // Navigation starts before the loading message is hidden.
                        showShareCodeOrLogin();
                        hideLoading();
                    }

                    @Override
                    public void onFailure() {
                        hideLoading();
                    }
                });
            }
        }
        else {
            // Nothing else happens until the box is ticked.
            ToastHelper.showLong(R.string.please_indicate_that_you_have_read);
        }
    }

    private void showShareCodeOrLogin() {
        // The dialog opens only when no share code is stored and the profile still asks for one
        // before login. Otherwise login opens directly. The stored code is passed as the dialog's initial text.
        if (!sessionManager.getPreferences().hasShareCode() && sessionManager.getProfileStorage().isShareCodeRequired()) {
            // Loading type is null here, and ShareCodeSubmitCallback passes it back unchanged. The
            // entered code returns through LandingLoginListener to onShareCodeEntered.
            new ShareCodeDialog(getBaseActivity(), sessionManager.getPreferences().getShareCode(),
                    null, LandingLoginListener.create(this))
                    .build()
                    .show();
        }
        else {
            showLogin();
        }
    }

    /**
     * Enrolls the device, then reports to the callback on the main thread. Analytics gets the
     * device id from each response; on completion the installation is registered before onSuccess.
     */
    private void registerDevice(final LandingAuthListener callback) {
        deviceTokenService.enrollDevice()
                .compose(RxSchedulers.<BaseResponse<DeviceToken>>backgroundSingle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<BaseResponse<DeviceToken>>(LandingFragment.this) {
                    @Override
                    public void onNext(BaseResponse<DeviceToken> deviceTokenBaseResponse) {
                        super.onNext(deviceTokenBaseResponse);
                        // Reads data.deviceId directly from the response.
                        userSession.trackEvent(deviceTokenBaseResponse.data.deviceId);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Registration comes before the callback, so it runs before any navigation
                        // the callback starts.
                        deviceRegistrar.registerInstallation(LandingFragment.this);
                        callback.onSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The base subscriber handles the error first, then the caller is told.
                        callback.onFailure();
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * The code may be an empty string when the dialog was skipped or the check failed; it is
     * stored anyway. The loading type is not used.
     */
    final void onShareCodeEntered(String code, LoginType loginType) {
        sessionManager.getPreferences().setShareCode(code);
        showLogin();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Screen tracking fires on every resume, not only on first display.
        userSession.getScreenTrackingPresenter().trackLanding();
    }

    private void showLogin() {
        // Skips navigation if the activity is gone. The cast requires the host activity to be a
        // LoginActivity.
        if (BaseActivity.isActivityAlive(getBaseActivity())) {
            ((LoginActivity) getActivity()).replaceFragment(MeedLoginOptionsFragment.newInstance());
        }
    }

    /**
     * Called by EventBus for a DisposeAllEvent and drops this fragment's pending results.
     */
    @Subscribe public void onDisposeAllEvent(DisposeAllEvent disposeAllEvent) {
        clearResults();
    }

    /**
     * Fixed name that the base fragment can use for screen tracking.
     */
    @Override
    public String getScreenName() {
        return "LandingFragment";
    }
}
