/*
 * Builds a one-button confirmation dialog whose text comes from an HTML string resource. Views are
 * looked up only after super.build creates the dialog, and the description is filled afterwards,
 * so bindViews must come before bindDescription; the single button just dismisses.
 */
package unnamed

import android.text.Html
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.ixdavel.android.app.IxdavelApp
import com.ixdavel.android.app.ui.base.BaseActivity
import com.ixdavel.android.core.bus.DisposeAllEvent
import com.afollestad.materialdialogs.MaterialDialog
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe

class DataRequestReceivedDialogBuilder(baseActivity: BaseActivity) : BaseDialogBuilder(baseActivity) {

    lateinit var descriptionTv: TextView
    lateinit var actionB: Button
    @Inject
    lateinit var eventBus: AnalyticsInitializer
    lateinit var materialDialog: MaterialDialog

    init {
        IxdavelApp.getInstance().appComponent.inject(this)
        val view = baseActivity.layoutInflater.inflate(R.layout.block_data_request_received_dialog, null, false)
        customView(view, false)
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
        actionB.setOnClickListener { dismissDialog() }
    }

    private fun bindDescription() {
        // Html.fromHtml turns the markup in the resource into styled text; the string is read from
        // the application instance, not the activity.
        descriptionTv.text = Html.fromHtml(IxdavelApp.getInstance().getString(R.string.it_will_take_up_to_72_hours))
    }

    private fun dismissDialog() {
        materialDialog.dismiss()
    }

    /**
     * Clears the builder's disposables when a DisposeAllEvent is delivered to it.
     */
    @Subscribe
    fun onDisposeAllEvent(disposeAllEvent: DisposeAllEvent) {
        clearDisposables()
    }

    override fun getDialogName(): String {
        return "DataRequestReceivedDialogBuilder"
    }
}
