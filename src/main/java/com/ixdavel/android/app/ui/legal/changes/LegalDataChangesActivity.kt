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
import uk.co.chrisjenx.calligraphy.TypefaceUtils
import unnamed.AnalyticsInitializer
import unnamed.DataStore
import unnamed.EventBus
import unnamed.LegalDataChangesFragment
import unnamed.R
import unnamed.Subscribe

/**
 * Logged-in screen that hosts LegalDataChangesFragment, but only while tracking is enabled;
 * otherwise it sends the user to login and closes itself.
 */
class LegalDataChangesActivity : LoggedInActivity() {

    lateinit var toolbar: Toolbar

    @Inject
    lateinit var database: DataStore
    @Inject
    lateinit var eventBus: AnalyticsInitializer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in onDestroy. This stays balanced even on the early
        // finish() path, because onDestroy still runs.
        EventBus.getInstance().register(this)
        setContentView(R.layout.activity_legal_data_changes)
        // Must run before the enrollmentDao lookup below, which reads the injected database.
        IxdavelApp.inst().appComponent.inject(this)
        // toolbar is lateinit and assigned in onContentReady. If that has not run by now, this
        // access throws.
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        setToolbarTypeface(toolbar, TypefaceUtils.load(assets, getString(R.string.roboto_medium)))
        val enrollmentDao = database.enrollmentDao()
        // Without tracking, the fragment is never added and the activity ends at once.
        if (enrollmentDao.isTrackingEnabled) {
            showContent(savedInstanceState)
        } else {
            startActivity(LoginActivity.createIntent())
            finish()
        }
    }

    override fun onContentReady() {
        super.onContentReady()
        toolbar = findViewById(R.id.toolbar)
    }

    override fun getActivityToolbar(): Toolbar {
        return toolbar
    }

    override fun onDestroy() {
        EventBus.getInstance().unregister(this)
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
            return Intent(IxdavelApp.inst(), LegalDataChangesActivity::class.java)
        }
    }
}
