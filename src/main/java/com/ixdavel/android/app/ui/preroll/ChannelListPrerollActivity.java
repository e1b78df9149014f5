/*
 * Hosts ChannelListPrerollFragment, the list of preroll channels, under the app toolbar. Startup
 * follows the same steps as ChannelDetailsPrerollActivity: EventBus registration, injection, view
 * binding and a back-arrow toolbar. It then adds the fragment or, with no logged-in user, opens
 * LoginActivity and finishes. When a channel-detail screen started with OPEN_CHANNEL_DETAIL_CODE
 * returns, it records trackChannelTapEnd.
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

public class ChannelListPrerollActivity extends LoggedInActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Inject
    IxdavelDatabase database;

    /**
     * Request code shared with ChannelListPrerollFragment, which starts the detail screen through
     * this activity, so the result comes back here carrying exactly this value.
     */
    public static final int OPEN_CHANNEL_DETAIL_CODE = 1005;

    /**
     * Carries no extras; the application context only resolves the component.
     */
    public static Intent newIntent() {
        Intent intent = new Intent(IxdavelApp.inst(), ChannelListPrerollActivity.class);

        return intent;
    }

    @Inject
    TrackingManager tracking;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        setContentView(com.ixdavel.android.core.R.layout.activity_gifts);
        IxdavelApp.getInstance().getAppComponent().inject(this);
        // Must run before the isLoggedIn check, which reads the injected database.
        IxdavelApp.inst().graph().inject(this);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeAsUpIndicator(com.ixdavel.android.core.R.drawable.ic_toolbar_back);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Logged-out users go to LoginActivity, and this screen closes without adding the
        // fragment.
        if (database.isLoggedIn()) {
            initViews(savedInstanceState);
        } else {
            startActivity(LoginActivity.newIntent());
            finish();
        }
    }

    @Override public String getScreenName() {
        return "ChannelListPrerollActivity";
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
        // Skipped on recreation because the FragmentManager restores the fragment that was already
        // added, and a second add would duplicate it.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(com.ixdavel.android.core.R.id.holder_block, ChannelListPrerollFragment.newInstance())
                    .commit();
        }
    }

    @Override
    @Subscribe
    public void onErrorEvent(ErrorEvent errorEvent) {
        super.onErrorEvent(errorEvent);
    }

    @Override
    @Subscribe
    public void onLogoutEvent(LogoutEvent logoutEvent) {
        super.onLogoutEvent(logoutEvent);
    }

    /**
     * resultCode is not checked, so leaving the detail screen with Back (RESULT_CANCELED) still
     * counts as the end of a channel tap; other request codes are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == OPEN_CHANNEL_DETAIL_CODE) {
            tracking.trackChannelTapEnd();
        }
    }
}
