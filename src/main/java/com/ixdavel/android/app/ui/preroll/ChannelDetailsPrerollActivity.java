/*
 * Shows the videos of one channel, whose ID arrives as an intent extra, by hosting
 * VideosPrerollFragment under the app toolbar. onCreate registers with EventBus, injects
 * dependencies, binds views and sets up a back-arrow toolbar. It then either builds the screen or,
 * when the database reports no logged-in user, opens LoginActivity and finishes. Opening the
 * screen is reported through trackChannelTapStart, which pairs with trackChannelTapEnd in
 * ChannelListPrerollActivity when this screen returns.
 */
package com.ixdavel.android.app.ui.preroll;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elleno.fma.android.R;
import com.ixdavel.android.app.IxdavelApp;
import com.ixdavel.android.app.core.analytics.TrackingManager;
import com.ixdavel.android.app.ui.activities.LoggedInActivity;
import com.ixdavel.android.app.ui.login.LoginActivity;
import com.ixdavel.android.core.bus.ErrorEvent;
import com.ixdavel.android.core.bus.LogoutEvent;
import com.ixdavel.android.core.db.IxdavelDatabase;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ChannelDetailsPrerollActivity extends LoggedInActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Inject
    IxdavelDatabase database;

    public static final String CHANNEL_ID_KEY = "CHANNEL_ID_KEY";

    /**
     * The application context only resolves the target component, so callers launch the intent
     * from their own activity, as ChannelListPrerollFragment does with startActivityForResult.
     */
    public static Intent newIntent(String channelId) {
        Intent intent = new Intent(IxdavelApp.inst(), ChannelDetailsPrerollActivity.class);
        intent.putExtra(CHANNEL_ID_KEY, channelId);

        return intent;
    }

    @Inject
    TrackingManager tracking;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy; onDestroy still runs after the finish() in the
        // logged-out branch, so the pair stays balanced.
        EventBus.getDefault().register(this);
        setContentView(com.ixdavel.android.core.R.layout.activity_gifts);
        // Injection has to happen before the isLoggedIn check below, which reads the injected
        // database field.
        IxdavelApp.getInstance().getAppComponent().inject(this);
        IxdavelApp.inst().graph().inject(this);
        // Binding after setContentView ensures the toolbar view exists before setSupportActionBar
        // uses it.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeAsUpIndicator(com.ixdavel.android.core.R.drawable.ic_toolbar_back);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        if (database.isLoggedIn()) {
            initViews(savedInstanceState);
        } else {
            startActivity(LoginActivity.newIntent());
            finish();
        }
    }

    @Override public String getScreenName() {
        return "ChannelDetailsPrerollActivity";
    }

    @Override protected Toolbar getToolbar() {
        return toolbar;
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void initViews(Bundle savedInstanceState) {
        // A non-null bundle means the FragmentManager is restoring the earlier fragment, so adding
        // another would stack a duplicate and track the tap start again on every rotation.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(com.ixdavel.android.core.R.id.holder_block, VideosPrerollFragment.newInstance(getIntent().getStringExtra(CHANNEL_ID_KEY), true, false))
                    .commit();

            tracking.trackChannelTapStart();
        }
    }

    @Override
    @Subscribe
    public void onErrorEvent(ErrorEvent errorEvent) {
        super.onErrorEvent(errorEvent);
    }

    /**
     * Logout events are delegated the same way.
     */
    @Override
    @Subscribe
    public void onLogoutEvent(LogoutEvent logoutEvent) {
        super.onLogoutEvent(logoutEvent);
    }
}
