/*
 * Builds a non-cancelable agreement dialog that shows an HTML text with tappable links and one
 * agree button. The back key and touches outside are disabled in init. This builder never
 * dismisses the dialog itself, so closing it is left to whatever agreeCallback does.
 */
package unnamed

import android.text.Html
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.ixdavel.android.app.IxdavelApp
import com.ixdavel.android.app.ui.base.BaseActivity
import com.ixdavel.android.core.bus.DisposeAllEvent
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe

class TermsAndPrivacyDialogBuilder(baseActivity: BaseActivity, private val agreeCallback: () -> Unit) : BaseDialogBuilder(baseActivity) {

    lateinit var descriptionTv: TextView
    lateinit var actionB: Button
    @Inject
    lateinit var eventBus: AnalyticsInitializer
    lateinit var materialDialog: MaterialDialog

    init {
        IxdavelApp.getInstance().appComponent.inject(this)
        val view = baseActivity.layoutInflater.inflate(R.layout.block_terms_and_privacy_dialog, null, false)
        customView(view, false)
        // With both flags off, the action button is the only way out of the dialog shown here.
        cancelable(false)
        canceledOnTouchOutside(false)
    }

    override fun build(): MaterialDialog {
        materialDialog = super.build()
        bindViews(materialDialog.customView!!)
        bindDescription()
        return materialDialog
    }

    private fun bindViews(view: View) {
        descriptionTv = view.findViewById<TextView>(R.id.description_tv)!!
        actionB = view.findViewById<Button>(R.id.action_b)!!
        actionB.setOnClickListener { onAgree() }
    }

    private fun bindDescription() {
        descriptionTv.text = Html.fromHtml(IxdavelApp.getInstance().getString(R.string.to_start_making_money_while_playing_games))
        // The movement method is built from the activity held in activityRef rather than the
        // application, unlike the text lookup above.
        descriptionTv.movementMethod = LinkClickMovementMethod.create(activityRef.get())
    }

    private fun onAgree() {
        agreeCallback()
    }

    @Subscribe
    fun onDisposeAllEvent(disposeAllEvent: DisposeAllEvent) {
        clearDisposables()
    }

    override fun getDialogName(): String {
        return "TermsAndPrivacyDialogBuilder"
    }
}
