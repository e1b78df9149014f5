/*
 * Drives a sign-up screen in which the email and password fields feed a validation stream, and
 * only input that passes validation enables the sign-up button. onCreate injects the dependencies,
 * and onCreateView binds the views and calls initViews. initViews pushes each field's trimmed text
 * into its BehaviorSubject; combineLatest pairs the latest values, and after a 200 ms pause
 * checkCredentials shows feedback on each field and sets the button state. Clicking the button
 * sends both fields to api.meedSignUp, and the request subscription is registered with the
 * Subscriptions object so that onDestroyView can release it.
 */
package com.ixdavel.android.app.ui.login.meed;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elleno.fma.android.R;
import com.ixdavel.android.app.IxdavelApp;
import com.ixdavel.android.app.core.rx.BaseObserver;
import com.ixdavel.android.app.core.rx.Parts;
import unnamed.CommonUtils;
import com.ixdavel.android.app.ui.base.BaseFragment;
import com.ixdavel.android.app.ui.internal.BaseTextWatcher;
import com.ixdavel.android.app.ui.widgets.MeedAccountEditText;
import com.ixdavel.android.core.IxdavelApi;
import com.ixdavel.android.core.db.IxdavelDatabase;
import com.ixdavel.android.core.db.Subscriptions;
import com.ixdavel.android.core.model.BaseResponse;
import com.ixdavel.android.core.utils.Tuple;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.subjects.BehaviorSubject;

public class MeedSignUpFragment extends BaseFragment {

    @BindView(R.id.email_me_maet)
    MeedAccountEditText emailMeMaet;
    @BindView(R.id.password_me_maet)
    MeedAccountEditText passwordMeMaet;
    @BindView(R.id.terms_tv)
    TextView termsTv;
    @BindView(R.id.sign_up_b)
    Button signUpB;

    /**
     * Holds the request started by the most recent click; it stays null until the first click.
     */
    Subscription meedSignUpRequest;

    /**
     * Both subjects start with "", so combineLatest emits at once without waiting for both fields
     * to be edited; that first ("", "") pair clears both fields' messages and keeps the button
     * disabled.
     */
    BehaviorSubject<String> emailRequery = BehaviorSubject.create("");
    BehaviorSubject<String> passwordRequery = BehaviorSubject.create("");

    @Inject
    IxdavelApi api;

    @Inject
    IxdavelDatabase database;

    @Inject
    Subscriptions subscriptions;

    public static MeedSignUpFragment newInstance() {
        MeedSignUpFragment fragment = new MeedSignUpFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before anything reads api or subscriptions, which are only filled in here.
        IxdavelApp.inst().graph().inject(this);

        setHasOptionsMenu(true);

        if (getArguments() != null) {

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_meed_sign_up, container, false);

        ButterKnife.bind(this, view);

        initViews();

        return view;
    }

    @Override
    public void initViews() {
        activity().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        activity().setTitle(getTitle());

        // Starts disabled; only checkCredentials turns it on, once both values pass.
        signUpB.setEnabled(false);

        // debounce emits a pair only after 200 ms with no newer pair, so a burst of typing
        // produces one check of the final values rather than one per keystroke.
        Observable.combineLatest(emailRequery, passwordRequery,
                (email, password) -> new Tuple<>(email, password))
                .debounce(200, TimeUnit.MILLISECONDS).compose(Parts.customErrors())
                .subscribe(new BaseObserver<Tuple<String, String>>() {
                    @Override
                    public void onNext(Tuple<String, String> tuple) {
                        super.onNext(tuple);

                        // tuple.x is the email and tuple.y is the password, in the order the Tuple
                        // was built above.
                        checkCredentials(tuple.x, tuple.y);
                    }
                });

        emailMeMaet.headerTv.setText(R.string.email);
        emailMeMaet.iconIv.setImageResource(R.drawable.ic_meed_account_email);
        emailMeMaet.inputEt.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Trimming means leading or trailing spaces never affect validation.
                emailRequery.onNext(s.toString().trim());
            }
        });

        passwordMeMaet.headerTv.setText(R.string.password);
        passwordMeMaet.iconIv.setImageResource(R.drawable.ic_meed_account_password);
        passwordMeMaet.inputEt.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                passwordRequery.onNext(s.toString().trim());
            }
        });
    }

    /**
     * Email and password are judged separately, and any failing branch clears canProceed. For
     * example, "Passw0rd" passes; "password1" gets the uppercase-and-number hint; "Ab12" has
     * length 4 and gets the length hint; "Ab123" passes.
     */
    private void checkCredentials(String email, String password) {
        boolean canProceed = true;

        // An empty field hides its messages rather than showing an error, but it still blocks
        // sign-up.
        if (TextUtils.isEmpty(email)) {
            emailMeMaet.hideMessages();
            canProceed = false;
        } else if (!CommonUtils.isValidEmail(email)) {
            emailMeMaet.showError(R.string.something_looks_off);
            canProceed = false;
        } else {
            emailMeMaet.showOkay(R.string.looks_good);
        }

        if (TextUtils.isEmpty(password)) {
            passwordMeMaet.hideMessages();
            canProceed = false;
        } else if (password.length() <= 4) {
            passwordMeMaet.showHint(R.string.at_least_4_chars);
            canProceed = false;
        } else if (password.matches(".*[A-Z].*") && password.matches(".*[0-9].*")) {
            passwordMeMaet.showOkay(R.string.looks_good);
        } else {
            passwordMeMaet.showHint(R.string.at_least_1_uppercase_and_1_number);
            canProceed = false;
        }

        // Reflects only the latest debounced pair, so editing a valid field into an invalid one
        // disables the button again.
        signUpB.setEnabled(canProceed);
    }

    @Override
    public int getTitle() {
        return R.string.sign_up;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean z;

        switch (item.getItemId()) {
            case android.R.id.home:
                // The up arrow behaves like the back button.
                activity().onBackPressed();
                return true;
            default:
                z = super.onOptionsItemSelected(item);
                break;
        }

        return z;
    }

    @Override
    public void onDestroyView() {
        // Releases the pending request so that its callbacks, including stopProgress, do not reach
        // this fragment after its views are gone.
        subscriptions.unsubscribe(meedSignUpRequest);

        super.onDestroyView();
    }

    @OnClick(R.id.sign_up_b)
    public void onSignUpClick() {
        activity().hideKeyboardInput();

        startProgress();
        // Sends the field text as typed; only the validation stream trims it.
        meedSignUpRequest = api.meedSignUp(emailMeMaet.inputEt.getText().toString(),
                passwordMeMaet.inputEt.getText().toString())
                .compose(Parts.customErrors())
                .subscribe(new BaseObserver<BaseResponse<Void>>() {
                    @Override
                    public void onEnd() {
                        stopProgress();
                    }
                });
        // Registers the request with the shared Subscriptions object, and onDestroyView passes it
        // back to be unsubscribed.
        subscriptions.network(meedSignUpRequest);
    }

    @OnClick(R.id.already_have_account_tv)
    public void onAlreadyHaveAccountClick() {
        // If the host is any other activity, the tap does nothing; otherwise the host's pager
        // moves to page 1.
        if (activity() instanceof MeedLoginActivity) {
            ((MeedLoginActivity) activity()).viewPager.setCurrentItem(1);
        }
    }
}
