package com.ixdavel.android.app.ui.legal.changes

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.Toolbar
import com.ixdavel.android.app.IxdavelApp
import com.ixdavel.android.app.ui.activities.LoggedInActivity
import com.ixdavel.android.app.ui.login.LoginActivity
import com.ixdavel.android.core.bus.DisposeAllEvent
import com.ixdavel.android.core.bus.ErrorEvent
import com.ixdavel.android.core.bus.LogoutEvent
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import uk.co.chrisjenx.calligraphy.TypefaceUtils
import unnamed.AnalyticsInitializer
import unnamed.DataStore
import unnamed.LegalDataChangesFragment
import unnamed.R

/**
 * Logged-in screen that hosts LegalDataChangesFragment, but only while the user is logged in;
 * otherwise it sends the user to login and closes itself.
 */
class LegalDataChangesActivity : LoggedInActivity() {

    private lateinit var toolbar: Toolbar

    @Inject
    lateinit var database: DataStore
    @Inject
    lateinit var eventBus: AnalyticsInitializer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in onDestroy. This stays balanced even on the early
        // finish() path, because onDestroy still runs.
        EventBus.getDefault().register(this)
        setContentView(R.layout.activity_legal_data_changes)
        // Must run before the preferences lookup below, which reads the injected database.
        IxdavelApp.getInstance().appComponent.inject(this)
        // toolbar is lateinit and assigned in onContentReady. If that has not run by now, this
        // access throws.
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        setToolbarTypeface(toolbar, TypefaceUtils.load(assets, getString(R.string.roboto_medium)))
        val preferences = database.preferences
        // A logged-out user is sent to login; the fragment is never added and the activity ends at once.
        if (preferences.isLoggedIn) {
            showContent(savedInstanceState)
        } else {
            startActivity(LoginActivity.createIntent())
            finish()
        }
    }

    override fun onContentReady() {
        super.onContentReady()
        toolbar = findViewById<Toolbar>(R.id.toolbar)!!
    }

    override fun getToolbar(): Toolbar {
        return toolbar
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    private fun showContent(savedInstanceState: Bundle?) {
        // After recreation the fragment manager restores the fragment itself
        if (savedInstanceState == null) {
            supportFragmentManager
                    .beginTransaction()
                    .add(R.id.holder_block, LegalDataChangesFragment.newInstance())
                    .commit()
        }
    }

    @Subscribe
    override fun onErrorEvent(errorEvent: ErrorEvent) {
        super.onErrorEvent(errorEvent)
    }

    @Subscribe
    override fun onLogoutEvent(logoutEvent: LogoutEvent) {
        super.onLogoutEvent(logoutEvent)
    }

    @Subscribe
    fun onDisposeAllEvent(disposeAllEvent: DisposeAllEvent) {
        disposeAll()
    }

    override fun getScreenName(): String {
        return "LegalDataChangesActivity"
    }

    companion object {
        @JvmStatic
        fun createIntent(): Intent {
            // The application instance is used as the context, so callers do not need an activity
            // reference to build this intent.
            return Intent(IxdavelApp.getInstance(), LegalDataChangesActivity::class.java)
        }
    }
}
