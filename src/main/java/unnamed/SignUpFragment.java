/*
 * Sign-up screen shown inside the login activity: it takes an email and password, checks them as
 * the user types, and hands them to the activity's login flow on submit. Each text change is first
 * sent to the activity (unless setEmailText or setPasswordText is writing the field), then
 * combineLatest pairs the latest values, debounce waits 200 ms of quiet, and updateSignUpState
 * shows field messages and enables the button. Click listeners route back to onSignUpClicked and
 * onAlreadyHaveAccountClicked, which use the login activity's pager and login calls.
 */
package unnamed;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.appsee.Appsee;
import com.ixdavel.android.app.IxdavelApp;
import com.ixdavel.android.app.ui.base.BaseActivity;
import com.ixdavel.android.app.ui.login.meed.MeedLoginActivity;
import com.ixdavel.android.app.ui.widgets.MeedAccountEditText;
import com.ixdavel.android.core.bus.DisposeAllEvent;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import android.support.v4.util.Pair;
import com.jakewharton.rxbinding2.widget.RxTextView;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import org.greenrobot.eventbus.Subscribe;

public class SignUpFragment extends BaseFragment {

    MeedAccountEditText emailMaet;

    MeedAccountEditText passwordMaet;

    TextView termsTv;

    Button signUpButton;

    TextView alreadyHaveAccountTv;

    @Inject
    IxdavelRepository presenter;

    @Inject
    DataStore userRepository;

    /**
     * Read only to decide whether the password input is marked sensitive.
     */
    @Inject
    AppSettings settingsRepository;

    @Inject
    AnalyticsInitializer tracker;

    // While false, email edits are not forwarded to the login activity
    boolean forwardEmailChanges = true;

    // While false, password edits are not forwarded to the login activity
    boolean forwardPasswordChanges = true;

    @Override
    public BaseActivity getBaseActivity() {
        return getLoginActivity();
    }

    public static SignUpFragment newInstance() {
        SignUpFragment fragment = new SignUpFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before onCreateView, because onViewsBound reads settingsRepository
        // and the click handlers use tracker.
        IxdavelApp.getInstance().getAppComponent().inject(this);
        setHasOptionsMenu(true);
        Bundle args = getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to container; the returned root is added by the fragment
        // manager.
        View root = inflater.inflate(R.layout.fragment_meed_sign_up, container, false);
        // bindViews must come before onViewsBound, which uses every bound view.
        bindViews(root);
        onViewsBound();

        return root;
    }

    @Override
    protected void bindViews(View root) {
        super.bindViews(root);

        emailMaet = (MeedAccountEditText) root.findViewById(R.id.email_me_maet);
        passwordMaet = (MeedAccountEditText) root.findViewById(R.id.password_me_maet);
        termsTv = (TextView) root.findViewById(R.id.terms_tv);
        signUpButton = (Button) root.findViewById(R.id.sign_up_b);
        alreadyHaveAccountTv = (TextView) root.findViewById(R.id.already_have_account_tv);

        signUpButton.setOnClickListener(SignUpClickListener.create(this));
        alreadyHaveAccountTv.setOnClickListener(AlreadyHaveAccountClickListener.create(this));
    }

    @Override
    public void onViewsBound() {
        super.onViewsBound();
        // Needs the login activity to have a support action bar; the up arrow is handled in
        // onOptionsItemSelected.
        getLoginActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getLoginActivity().setTitle(getTitleRes());

        // Starts disabled; only updateSignUpState enables it, once both fields pass.
        signUpButton.setEnabled(false);

        emailMaet.headerText.setText(R.string.email);
        emailMaet.iconImage.setImageDrawable(ThemeUtils.getThemeAttrDrawable(R.attr.icMeedAccountEmail));

        passwordMaet.headerText.setText(R.string.password);
        passwordMaet.iconImage.setImageDrawable(ThemeUtils.getThemeAttrDrawable(R.attr.icMeedAccountPassword));

        if (settingsRepository.isAppseeEnabled()) {
            Appsee.markViewAsSensitive(passwordMaet.inputField);
        }

        termsTv.setText(Html.fromHtml(getResources().getString(R.string.by_continuing_you_agree_to_the_terms_of_service)));
        termsTv.setMovementMethod(LinkClickMovementMethod.create(getLoginActivity()));

        // Re-validate both fields whenever either text changes
        Observable.combineLatest(
                RxTextView.textChanges(emailMaet.inputField).doOnNext(EmailChangeConsumer.create(this)),
                RxTextView.textChanges(passwordMaet.inputField).doOnNext(PasswordChangeConsumer.create(this)),
                CredentialsPairFunction.getInstance()
        )
                .debounce(200, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber(this) {
                    // textChanges emits each field's current text on subscribe, so a first pair
                    // sets the initial state after the debounce; typing "a", "b", "c" within 200
                    // ms yields one update for "abc".
                    @Override
                    public void onNext(Object args) {
                        handlePair((Pair<CharSequence, CharSequence>) args);
                    }

                    // first holds the email and second the password, in the order the sources are
                    // given to combineLatest.
                    public void handlePair(Pair<CharSequence, CharSequence> newText) {
                        super.onNext(newText);
                        SignUpFragment.this.updateSignUpState(newText.first.toString(), newText.second.toString());
                    }
                });
    }

    /**
     * Empty email clears its messages; an email isValidEmail rejects shows an error; the password
     * needs only to be non-empty, so "x" gets the okay message.
     */
    private void updateSignUpState(String email, String password) {
        boolean valid = true;
        if (TextUtils.isEmpty(email)) {
            emailMaet.clearMessages();
            valid = false;
        } else {
            if (CommonUtils.isValidEmail(email)) {
                emailMaet.showOkayMessage(R.string.looks_good);
            } else {
                emailMaet.showErrorMessage(R.string.something_looks_off);
                valid = false;
            }
        }

        if (TextUtils.isEmpty(password)) {
            passwordMaet.clearMessages();
            valid = false;
        } else {
            passwordMaet.showOkayMessage(R.string.looks_good);
        }

        // Either field empty or an invalid email keeps the button disabled.
        signUpButton.setEnabled(valid);
    }

    @Override
    public int getTitleRes() {
        return R.string.sign_up;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow acts as back in the login activity; other items go to the base class.
        if (item.getItemId() == android.R.id.home) {
            getLoginActivity().onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Reads the fields directly instead of the debounced pair, so text typed within the last 200
     * ms is included; loading shows before the login request starts.
     */
    final void onSignUpClicked() {
        tracker.getClickAnalytics().onSignUpAcme();
        getLoginActivity().hideKeyboard();
        showLoading();
        String username = emailMaet.inputField.getText().toString();
        String password = passwordMaet.inputField.getText().toString();
        getLoginActivity().subscribeLogin(getLoginActivity().loginWithErrorHandling(username, password), true);
    }

    final void onAlreadyHaveAccountClicked() {
        tracker.getClickAnalytics().onAlreadyHaveAccountAcme();
        // Moves the activity's pager to page index 1.
        getLoginActivity().viewPager.setCurrentItem(1);
    }

    public MeedLoginActivity getLoginActivity() {
        return (MeedLoginActivity) super.getBaseActivity();
    }

    /**
     * Clearing the flag around setText stops EmailChangeConsumer from sending this text back,
     * since the text watcher fires during setText; before views exist the text is dropped.
     */
    public void setEmailText(String email) {
        forwardEmailChanges = false;
        if (emailMaet != null) {
            emailMaet.inputField.setText(email);
        }
        forwardEmailChanges = true;
    }

    /**
     * Same guard as setEmailText, for the password field and PasswordChangeConsumer.
     */
    public void setPasswordText(String password) {
        forwardPasswordChanges = false;
        if (passwordMaet != null) {
            passwordMaet.inputField.setText(password);
        }
        forwardPasswordChanges = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs the screen view on every resume, not only the first display.
        tracker.getScreenTrackingPresenter().trackSignUp();
    }

    /**
     * A DisposeAllEvent on the event bus clears this fragment's results.
     */
    @Subscribe
    public void onDisposeAllEvent(DisposeAllEvent event) {
        clearResults();
    }

    @Override
    public String getScreenName() {
        return "MeedSignUpFragment";
    }
}
