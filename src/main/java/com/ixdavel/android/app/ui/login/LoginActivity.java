package com.ixdavel.android.app.ui.login;

import com.ixdavel.android.core.db.IxdavelDatabase;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;

import com.google.gson.Gson;
import com.ixdavel.android.app.IxdavelApp;
import com.ixdavel.android.app.ui.MainActivity;
import com.ixdavel.android.core.model.UserProfile;

import javax.inject.Inject;

import unnamed.AnalyticsInitializer;
import unnamed.BaseFragment;
import unnamed.CollectBasicDataFragment;
import unnamed.IxdavelRepository;
import unnamed.LandingFragment;
import unnamed.R;
import unnamed.ResponseSubscriber;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * The launcher; it opens the main screen for a signed-in user who finished sign-up. It hosts the
 * logged-out screens in holder_block, starting with the landing screen; each next step replaces
 * the one before it.
 */
public class LoginActivity extends LoggedOutActivity {

    @Inject public BaseFragment fragment;
    @Inject public IxdavelRepository repository;
    @Inject public AnalyticsInitializer analyticsInitializer;
    @Inject public Gson gson;
    /** The older generation's fields, set by its graph's injector. */
    @Inject IxdavelDatabase database;
    @Inject com.ixdavel.android.app.ui.base.BaseFragment loginFragment;

    public static Intent createIntent() {
        return new Intent(IxdavelApp.getInstance(), LoginActivity.class);
    }

    /** The older generation's name of createIntent. */
    public static Intent newIntent() {
        return createIntent();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IxdavelApp.getInstance().getAppComponent().inject(this);
        setContentView(R.layout.activity_login);

        // A signed-in user goes on to the main screen, or to the basic data step left unfinished
        // (kept as restored on recreation).
        if (accountManager.getPreferences().isLoggedIn()) {
            if (!accountManager.getPreferences().isDataCollectionNotCompleted()) {
                startMainActivity();
            } else if (savedInstanceState == null) {
                onLoginComplete();
            }
            return;
        }
        // On recreation the restored fragment is kept instead of adding a second one. The first
        // step is on the back stack too, so back from it finishes (BaseActivity.onBackPressed).
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.holder_block, LandingFragment.newInstance())
                    .addToBackStack(null)
                    .commit();
        }
    }

    /**
     * Shows the next step. It goes on the back stack, so back returns to the step before it.
     */
    public void replaceFragment(Fragment next) {
        hideKeyboard();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.holder_block, next)
                .addToBackStack(null)
                .commitAllowingStateLoss();
    }

    /**
     * Called by the login step once the user is enrolled and the data synced. A profile that asks
     * for basic data (show_data_collection) marks data collection as not completed, and while it is
     * so the basic data step comes next; otherwise the main screen opens.
     */
    public void onLoginComplete() {
        accountManager.getProfileStorage().getUserProfile()
                .firstElement()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<UserProfile>(this) {
                    UserProfile profile;

                    @Override
                    public void onNext(UserProfile value) {
                        profile = value;
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        showStepAfterLogin(profile);
                    }
                });
    }

    /**
     * A null profile (none stored) asks for nothing.
     */
    private void showStepAfterLogin(@Nullable UserProfile profile) {
        if (profile != null && profile.showDataCollection) {
            accountManager.getPreferences().setDataCollectionNotCompleted(true);
        }
        if (profile != null && accountManager.getPreferences().isDataCollectionNotCompleted()) {
            replaceFragment(CollectBasicDataFragment.newInstance(gson.toJson(profile)));
        } else {
            startMainActivity();
        }
    }

    /**
     * Called by the basic data step once the data is saved and data collection marked completed.
     */
    public void onBasicDataCollected() {
        startMainActivity();
    }

    private void startMainActivity() {
        // The results arrive asynchronously, so the activity is started and finished only while
        // alive.
        if (isAlive()) {
            startActivity(MainActivity.createIntent());
            finish();
        }
    }

    @Nullable
    @Override
    protected Toolbar getToolbar() {
        return null;
    }

    @Override
    public String getScreenName() {
        return "LoginActivity";
    }
}
