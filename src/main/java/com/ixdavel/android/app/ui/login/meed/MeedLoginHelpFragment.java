package com.ixdavel.android.app.ui.login.meed;

import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elleno.fma.android.R;
import com.ixdavel.android.app.IxdavelApp;
import com.ixdavel.android.app.core.rx.BaseObserver;
import com.ixdavel.android.app.core.rx.Parts;
import com.ixdavel.android.app.core.utils.StringUtils;
import com.ixdavel.android.app.ui.base.BaseFragment;
import com.ixdavel.android.app.ui.internal.BaseTextWatcher;
import com.ixdavel.android.app.ui.widgets.MeedAccountEditText;
import com.ixdavel.android.core.IxdavelApi;
import com.ixdavel.android.core.db.IxdavelDatabase;
import com.ixdavel.android.core.db.Subscriptions;
import com.ixdavel.android.core.model.BaseResponse;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Subscription;
import rx.subjects.BehaviorSubject;

/**
 * Screen where a user asks for a password reset by email. The send button is enabled only while
 * the typed text passes StringUtils.isValidEmail.
 */
public class MeedLoginHelpFragment extends BaseFragment {

    @Inject IxdavelApi api;
    @Inject IxdavelDatabase database;
    @Inject Subscriptions subscriptions;

    @BindView(R.id.email_me_maet) MeedAccountEditText emailMeMaet;
    @BindView(R.id.email_me_b) Button emailMeB;

    Subscription forgetPasswordRequest;
    BehaviorSubject<String> requery = BehaviorSubject.create();

    public MeedLoginHelpFragment() {

    }

    public static MeedLoginHelpFragment newInstance() {
        MeedLoginHelpFragment fragment = new MeedLoginHelpFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen here, before onCreateView runs initViews and before the click
        // handler uses api and subscriptions.
        IxdavelApp.inst().graph().inject(this);
        setHasOptionsMenu(true);
        if (getArguments() != null) {

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(com.ixdavel.android.core.R.layout.fragment_meed_login_help, container, false);
        ButterKnife.bind(this, view);
        initViews();
        return view;
    }

    @Override
    public void initViews() {
        activity().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        activity().setTitle(getTitle());

        // The button starts disabled, so an empty field or a pre-filled one stays off until the
        // debounced check runs.
        emailMeB.setEnabled(false);
        requery.debounce(200, TimeUnit.MILLISECONDS)
                .compose(Parts.customErrors())
                .subscribe(new BaseObserver<String>() {
                    @Override public void onNext(String s) {
                        super.onNext(s);
                        emailMeB.setEnabled(StringUtils.isValidEmail(s));
                    }
                });

        emailMeMaet.headerTv.setText(com.ixdavel.android.core.R.string.email);
        emailMeMaet.iconIv.setImageResource(com.ixdavel.android.core.R.drawable.ic_meed_account_email);
        emailMeMaet.inputEt.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed so that surrounding spaces alone don't fail the email check.
                requery.onNext(s.toString().trim());
            }
        });
    }

    @Override
    public int getTitle() {
        return com.ixdavel.android.core.R.string.login_help;
    }

    // Menu

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean consumed;
        // The toolbar up arrow behaves exactly like the back button.
        if (item.getItemId() == android.R.id.home) {
            activity().onBackPressed();
            consumed = true;
        } else {
            consumed = super.onOptionsItemSelected(item);
        }
        return consumed;
    }

    @Override public void onDestroyView() {
        // Releases the pending reset request before the view goes away, so its end callback
        // doesn't touch a destroyed view.
        subscriptions.unsubscribe(forgetPasswordRequest);
        super.onDestroyView();
    }

    // Listeners

    @OnClick(R.id.email_me_b) public void onEmailMeClick() {
        activity().hideKeyboardInput();
        startProgress();
        // Progress started above is stopped in onEnd.
        forgetPasswordRequest = api.meedResetPassword(emailMeMaet.inputEt.getText().toString())
                .compose(Parts.customErrors())
                .subscribe(new BaseObserver<BaseResponse<Void>>() {
                    @Override public void onEnd() {
                        super.onEnd();
                        stopProgress();
                    }
                });
        // Registered here so that onDestroyView can release it.
        subscriptions.network(forgetPasswordRequest);
    }

}
