/*
 * Builds a two-button confirmation dialog for a data-deletion request. The layout is supplied in
 * init, and the buttons are wired in build once the dialog exists. Cancel only closes the dialog,
 * while the action button runs the caller's callback and then closes it.
 */
package unnamed

import android.view.View
import android.widget.Button
import com.ixdavel.android.app.IxdavelApp
import com.ixdavel.android.app.ui.base.BaseActivity
import com.ixdavel.android.core.bus.DisposeAllEvent
import com.afollestad.materialdialogs.MaterialDialog
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe

class DeleteDataDialogBuilder(baseActivity: BaseActivity, private val deleteCallback: () -> Unit)
    : BaseDialogBuilder(baseActivity) {

    lateinit var cancelB: Button
    lateinit var actionB: Button
    @Inject
    lateinit var eventBus: AnalyticsInitializer
    lateinit var materialDialog: MaterialDialog

    init {
        IxdavelApp.getInstance().appComponent.inject(this)
        val view = baseActivity.layoutInflater.inflate(R.layout.block_delete_data_dialog, null, false)
        customView(view, false)
    }

    override fun build(): MaterialDialog {
        materialDialog = super.build()
        bindViews(materialDialog.customView!!)
        return materialDialog
    }

    private fun bindViews(view: View) {
        cancelB = view.findViewById<Button>(R.id.cancel_b)!!
        actionB = view.findViewById<Button>(R.id.action_b)!!
        cancelB.setOnClickListener { dismissDialog() }
        actionB.setOnClickListener { confirmDelete() }
    }

    private fun dismissDialog() {
        materialDialog.dismiss()
    }

    /**
     * The callback is invoked first and the dialog is dismissed only after it returns; an
     * exception thrown by the callback would leave the dialog open.
     */
    private fun confirmDelete() {
        deleteCallback()
        materialDialog.dismiss()
    }

    @Subscribe
    fun onDisposeAllEvent(disposeAllEvent: DisposeAllEvent) {
        clearDisposables()
    }

    override fun getDialogName(): String {
        return "DeleteDataDialogBuilder"
    }
}
