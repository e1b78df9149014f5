package com.ixdavel.android.app.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;

import com.google.gson.Gson;
import com.ixdavel.android.app.IxdavelApp;

import javax.inject.Inject;

import unnamed.AnalyticsInitializer;
import unnamed.BaseFragment;
import unnamed.IxdavelRepository;
import unnamed.LandingFragment;
import unnamed.R;

/**
 * The launcher. It hosts the logged-out screens in holder_block, starting with the landing screen;
 * each next step replaces the one before it.
 */
public class LoginActivity extends LoggedOutActivity {

    @Inject public BaseFragment fragment;
    @Inject public IxdavelRepository repository;
    @Inject public AnalyticsInitializer analyticsInitializer;
    @Inject public Gson gson;

    public static Intent createIntent() {
        return new Intent(IxdavelApp.getInstance(), LoginActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IxdavelApp.getInstance().getAppComponent().inject(this);
        setContentView(R.layout.activity_login);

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
