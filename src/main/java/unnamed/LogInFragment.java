/*
 * Email-and-password login screen hosted by MeedLoginActivity. Text changes of both fields are
 * combined and debounced by 200 ms, then used to enable the login button only when the email is
 * valid and the password is non-empty. Pressing the button reads both fields and passes the
 * activity's login request to its subscribeLogin, and onForgotPasswordClicked opens
 * MeedLoginHelpActivity. setEmail and setPassword write into the fields with their watcher flag
 * switched off.
 */
package unnamed;

import android.os.Bundle;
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
import com.ixdavel.android.app.ui.login.meed.MeedLoginHelpActivity;
import com.ixdavel.android.app.ui.widgets.MeedAccountEditText;
import com.ixdavel.android.core.bus.DisposeAllEvent;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import android.support.v4.util.Pair;
import com.jakewharton.rxbinding2.widget.RxTextView;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import org.greenrobot.eventbus.Subscribe;

public class LogInFragment extends BaseFragment {

    MeedAccountEditText emailInput;
    MeedAccountEditText passwordInput;
    Button loginButton;
    TextView forgotPasswordText;

    @Inject
    AppSettings loginService;
    @Inject
    AnalyticsInitializer tracker;

    /**
     * Each flag is false only while setEmail or setPassword runs; while it is false, the matching
     * on...TextChanged method does not forward text to the activity.
     */
    boolean emailWatcherEnabled = true;
    boolean passwordWatcherEnabled = true;

    @Override
    public BaseActivity getBaseActivity() {
        return getLoginActivity();
    }

    /**
     * The arguments Bundle is empty; this screen takes no input.
     */
    public static LogInFragment newInstance() {
        LogInFragment fragment = new LogInFragment();

        Bundle args = new Bundle();
        fragment.setArguments(args);

        return fragment;
    }

    public LogInFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must happen before loginService is read in onViewsBound().
        IxdavelApp.getInstance().getAppComponent().inject(this);

        setHasOptionsMenu(true);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_meed_log_in, container, false);
        bindViews(view);
        onViewsBound();
        return view;
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);

        emailInput = (MeedAccountEditText) view.findViewById(R.id.email_me_maet);
        passwordInput = (MeedAccountEditText) view.findViewById(R.id.password_me_maet);
        loginButton = (Button) view.findViewById(R.id.log_in_b);
        forgotPasswordText = (TextView) view.findViewById(R.id.what_is_my_password_tv);

        loginButton.setOnClickListener(LogInClickListener.create(this));
        forgotPasswordText.setOnClickListener(ClickForwarder.create(this));
    }

    @Override
    public void onViewsBound() {
        super.onViewsBound();

        // Shows the up arrow in the action bar; onOptionsItemSelected turns its press into a back
        // press.
        getLoginActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getLoginActivity().setTitle(getTitleRes());

        // Starts disabled; the combined text stream below enables it once both fields pass.
        loginButton.setEnabled(false);

        emailInput.headerText.setText(R.string.email);
        emailInput.iconImage.setImageDrawable(ThemeUtils.getThemeAttrDrawable(R.attr.icMeedAccountEmail));

        passwordInput.headerText.setText(R.string.password);
        passwordInput.iconImage.setImageDrawable(ThemeUtils.getThemeAttrDrawable(R.attr.icMeedAccountPassword));

        // When Appsee is enabled, the password field is marked sensitive so that tool does not
        // capture its content.
        if (loginService.isAppseeEnabled()) {
            Appsee.markViewAsSensitive(passwordInput.inputField);
        }

        // combineLatest emits only after both streams have emitted, and textChanges emits each
        // field's current text on subscription, so the button state is computed at once. The
        // doOnNext consumers see every raw change before the 200 ms debounce; only the debounced
        // pair reaches updateLoginButton, with first as the email and second as the password.
        Observable.combineLatest(RxTextView.textChanges(emailInput.inputField)
                        .doOnNext(FirstTextConsumer.create(this)),
                RxTextView.textChanges(passwordInput.inputField)
                        .doOnNext(SecondTextConsumer.create(this)),
                TextPairCombiner.getInstance())
                .debounce(200, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<Pair<CharSequence, CharSequence>>(this) {
                    @Override
                    public void onNext(Pair<CharSequence, CharSequence> value) {
                        super.onNext(value);

                        updateLoginButton(value.first.toString(), value.second.toString());
                    }
                });
    }

    void onEmailTextChanged(CharSequence text) throws Exception {
        // Skipped while the text is set programmatically
        if (emailWatcherEnabled) {
            getLoginActivity().setLoginEmail(text.toString());
        }
    }

    void onPasswordTextChanged(CharSequence text) throws Exception {
        // Skipped while the text is set programmatically
        if (passwordWatcherEnabled) {
            getLoginActivity().setLoginPassword(text.toString());
        }
    }

    private void updateLoginButton(String email, String password) {
        boolean enabled = true;

        enabled &= !TextUtils.isEmpty(email) && CommonUtils.isValidEmail(email);
        enabled &= !TextUtils.isEmpty(password);

        loginButton.setEnabled(enabled);
    }

    @Override
    public int getTitleRes() {
        return R.string.log_in;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home item is the action-bar up arrow, so it behaves like the back key.
        switch (item.getItemId()) {
            case android.R.id.home:
                getLoginActivity().onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Reads the fields directly rather than the debounced values, so the request uses the text as
     * it is at the moment of the click.
     */
    final void onLogInClicked() {
        tracker.getClickAnalytics().onLoginAcme();

        getLoginActivity().hideKeyboard();

        String email = emailInput.inputField.getText().toString();
        String password = passwordInput.inputField.getText().toString();
        getLoginActivity().subscribeLogin(getLoginActivity().requestLogin(email, password), false);
    }

    final void onForgotPasswordClicked() {
        tracker.getClickAnalytics().onWhatIsMyPasswordAcme();

        getLoginActivity().startActivity(MeedLoginHelpActivity.createIntent());
    }

    /**
     * Casts the base activity, so the host must be a MeedLoginActivity.
     */
    public MeedLoginActivity getLoginActivity() {
        return (MeedLoginActivity) super.getBaseActivity();
    }

    /**
     * The flag is restored even when the view is not bound yet; in that case the email is not kept
     * anywhere.
     */
    public void setEmail(String email) {
        emailWatcherEnabled = false;

        if (emailInput != null) {
            emailInput.inputField.setText(email);
        }

        emailWatcherEnabled = true;
    }

    public void setPassword(String password) {
        passwordWatcherEnabled = false;

        if (passwordInput != null) {
            passwordInput.inputField.setText(password);
        }

        passwordWatcherEnabled = true;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Sign-in screen tracking runs on every resume.
        tracker.getScreenTrackingPresenter().trackSignIn();
    }

    @Subscribe
    public void onDisposeAllEvent(DisposeAllEvent disposeAllEvent) {
        clearResults();
    }

    @Override
    public String getScreenName() {
        return "MeedLoginFragment";
    }
}
