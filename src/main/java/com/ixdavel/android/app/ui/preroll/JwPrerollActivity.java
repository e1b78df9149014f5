/*
 * Hosts a preroll video screen for a logged-in user. newIntent packs two string extras. onCreate
 * registers with the default EventBus, sets the layout, injects dependencies and binds views. It
 * then either adds a JwPrerollFragment built from those extras or sends the user to login and
 * finishes. The activity also listens for the player's fullscreen changes and adjusts the root
 * view's window-inset handling to match.
 */
package com.ixdavel.android.app.ui.preroll;

import android.support.v7.widget.Toolbar;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elleno.fma.android.R;
import com.longtailvideo.jwplayer.events.listeners.VideoPlayerEvents;
import com.ixdavel.android.app.IxdavelApp;
import com.ixdavel.android.app.ui.activities.LoggedInActivity;
import com.ixdavel.android.app.ui.login.LoginActivity;
import com.ixdavel.android.core.bus.ErrorEvent;
import com.ixdavel.android.core.bus.LogoutEvent;
import com.ixdavel.android.core.db.IxdavelDatabase;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class JwPrerollActivity extends LoggedInActivity implements
        VideoPlayerEvents.OnFullscreenListener {
    public static final String CHANNEL_KEY = "CHANNEL_KEY";
    public static final String VIDEO_KEY = "VIDEO_KEY";

    public static final String TAG = JwPrerollActivity.class.getSimpleName();
    @BindView(R.id.root_block)
    ViewGroup rootBlock;

    @Inject
    IxdavelDatabase database;

    /**
     * Both arguments are stored under CHANNEL_KEY and VIDEO_KEY and read back in initViews, so a
     * null argument reaches the fragment as null.
     */
    public static Intent newIntent(String playlistIdKey, String videoIdKey) {
        Intent intent = new Intent(IxdavelApp.inst(), JwPrerollActivity.class);
        intent.putExtra(CHANNEL_KEY, playlistIdKey);
        intent.putExtra(VIDEO_KEY, videoIdKey);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        setContentView(com.ixdavel.android.core.R.layout.activity_jwplayer_preroll);
        IxdavelApp.getInstance().getAppComponent().inject(this);
        IxdavelApp.inst().graph().inject(this);
        ButterKnife.bind(this);

        // The injection above must run first, because database is only set there; on a missing
        // login the fragment is never added.
        if (database.isLoggedIn()) {
            initViews(savedInstanceState);
        } else {
            startActivity(LoginActivity.newIntent());
            finish();
        }
    }

    @Override public String getScreenName() {
        return "JwPrerollActivity";
    }

    @Override protected Toolbar getToolbar() {
        return null;
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void initViews(Bundle savedInstanceState) {
        // A non-null state means the activity is being recreated and the FragmentManager restores
        // the fragment itself, so adding it again here would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(com.ixdavel.android.core.R.id.holder_block,
                            JwPrerollFragment.newInstance(getIntent().getStringExtra(CHANNEL_KEY),
                                                          getIntent().getStringExtra(VIDEO_KEY)))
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

    @Override
    public void onFullscreen(boolean state) {
        // Entering fullscreen turns off system-window fitting and clears all padding so the player
        // fills the screen; leaving it turns fitting back on.
        rootBlock.setFitsSystemWindows(!state);
        if (state) {
            rootBlock.setPadding(0, 0, 0, 0);
        }
    }
}
