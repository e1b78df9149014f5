/*
 * Builds a MaterialDialog through the parent builder, then wires up its custom view. The
 * description comes from a string resource formatted with ageLimit and rendered as HTML, and the
 * button dismisses the dialog. build must run first, because it sets the lateinit materialDialog
 * that dismissal uses. A bus subscriber clears disposables on each DisposeAllEvent.
 */
package unnamed

import android.text.Html
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.ixdavel.android.app.IxdavelApp
import com.ixdavel.android.core.bus.DisposeAllEvent
import com.afollestad.materialdialogs.MaterialDialog
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe

class UserUnderagedDialogBuilder protected constructor() : BaseDialogBuilder(null) {

    @Inject
    lateinit var eventBus: AnalyticsInitializer

    lateinit var descriptionTv: TextView
    lateinit var actionB: Button
    private var ageLimit: Int = 0
    lateinit var materialDialog: MaterialDialog

    override fun build(): MaterialDialog {
        materialDialog = super.build()
        // customView!! throws if the parent-built dialog has no custom view.
        bindViews(materialDialog.customView!!)
        return materialDialog
    }

    private fun bindViews(view: View) {
        descriptionTv = view.findViewById<TextView>(R.id.description_tv)!!
        actionB = view.findViewById<Button>(R.id.action_b)!!
        descriptionTv.text = Html.fromHtml(IxdavelApp.getInstance()
                .getString(R.string.you_can_use_app_only_if_you_are_over_age, ageLimit))
        actionB.setOnClickListener { dismissDialog() }
    }

    private fun dismissDialog() {
        this.materialDialog.dismiss()
    }

    /**
     * EventBus calls this for each posted DisposeAllEvent while this object is registered.
     */
    @Subscribe
    fun onDisposeAllEvent(disposeAllEvent: DisposeAllEvent) {
        clearDisposables()
    }

    override fun getDialogName(): String = "UserUnderagedDialogBuilder"

}
