package com.ixdavel.android.app.ui.login.meed;

import com.ixdavel.android.core.IxdavelApi;
import com.ixdavel.android.core.db.IxdavelDatabase;
import com.ixdavel.android.core.db.Subscriptions;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.ixdavel.android.app.ui.widgets.MeedAccountEditText;
import com.ixdavel.android.core.bus.DisposeAllEvent;
import com.ixdavel.android.core.model.BaseResponse;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;
import org.greenrobot.eventbus.Subscribe;
import unnamed.BaseFragment;
import unnamed.CommonUtils;
import unnamed.IxdavelRepository;
import unnamed.ResponseSubscriber;
import unnamed.RxSchedulers;
import unnamed.ThemeUtils;

/**
 * Screen where a user asks for a password reset by email. The send button is enabled only while
 * the typed text passes CommonUtils.isValidEmail. Hosted by MeedLoginHelpActivity.
 */
public class MeedLoginHelpFragment extends BaseFragment {

    @Inject public IxdavelRepository api;
    /** The older generation's fields, set by its graph's injector. */
    @Inject IxdavelDatabase database;
    @Inject Subscriptions subscriptions;
    /** The graph's API, under a name the present field leaves free. */
    @Inject IxdavelApi graphApi;

    @BindView(R.id.email_me_maet) MeedAccountEditText emailMeMaet;
    @BindView(R.id.email_me_b) Button emailMeB;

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
        // handler uses api.
        IxdavelApp.getInstance().getAppComponent().inject(this);
        setHasOptionsMenu(true);
        if (getArguments() != null) {

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_meed_login_help, container, false);
        ButterKnife.bind(this, view);
        initViews();
        return view;
    }

    public void initViews() {
        getBaseActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getBaseActivity().setTitle(getTitleRes());

        // The button starts disabled, so an empty field or a pre-filled one stays off until the
        // debounced check runs.
        emailMeB.setEnabled(false);
        requery.debounce(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<String>(this) {
                    @Override public void onNext(String s) {
                        super.onNext(s);
                        emailMeB.setEnabled(CommonUtils.isValidEmail(s));
                    }
                });

        emailMeMaet.headerText.setText(R.string.email);
        emailMeMaet.iconImage.setImageDrawable(ThemeUtils.getThemeAttrDrawable(R.attr.icMeedAccountEmail));
        emailMeMaet.inputField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed so that surrounding spaces alone don't fail the email check.
                requery.onNext(s.toString().trim());
            }
        });
    }

    @Override
    public int getTitleRes() {
        return R.string.login_help;
    }

    /**
     * BaseFragment registers every fragment with the event bus; pending results are cleared when a
     * DisposeAllEvent is posted.
     */
    @Subscribe
    public void onDisposeAllEvent(DisposeAllEvent event) {
        clearResults();
    }

    @Override
    public String getScreenName() {
        return "MeedLoginHelpFragment";
    }

    // Menu

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean consumed;
        // The toolbar up arrow behaves exactly like the back button.
        if (item.getItemId() == android.R.id.home) {
            getBaseActivity().onBackPressed();
            consumed = true;
        } else {
            consumed = super.onOptionsItemSelected(item);
        }
        return consumed;
    }

    @Override public void onDestroyView() {
        // BaseFragment.onDestroyView disposes the pending reset request before the view goes away,
        // so its end callback doesn't touch a destroyed view.
        super.onDestroyView();
    }

    // Listeners

    @OnClick(R.id.email_me_b) public void onEmailMeClick() {
        getBaseActivity().hideKeyboard();
        showLoading();
        // Progress started above is stopped in onTerminate. The subscription is handed to
        // onResult, so that onDestroyView can release it.
        api.resetPassword(emailMeMaet.inputField.getText().toString())
                .compose(RxSchedulers.<BaseResponse<Void>>ioSingle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<BaseResponse<Void>>(this) {
                    @Override public void onTerminate() {
                        super.onTerminate();
                        hideLoading();
                    }
                });
    }

}
