/*
 * Builds a dialog with a text field for a data-adjustment request and hands non-empty text to the
 * caller's callback. The init block injects dependencies and supplies the inflated layout. build
 * then creates the dialog and only afterwards looks up the views inside it, so build must be
 * called before any button can act.
 */
package unnamed

import android.view.View
import android.widget.Button
import android.widget.ImageView
import com.ixdavel.android.app.IxdavelApp
import com.ixdavel.android.app.ui.base.BaseActivity
import com.ixdavel.android.core.bus.DisposeAllEvent
import com.rey.material.widget.EditText
import com.afollestad.materialdialogs.MaterialDialog
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe

class AdjustDataDialogBuilder(baseActivity: BaseActivity, private val adjustCallback: (String) -> Unit)
    : BaseDialogBuilder(baseActivity) {

    lateinit var requestBodyEt: EditText
    lateinit var errorIv: ImageView
    lateinit var actionB: Button
    lateinit var cancelB: Button

    @Inject
    lateinit var eventBus: AnalyticsInitializer
    lateinit var materialDialog: MaterialDialog

    init {
        IxdavelApp.getInstance().appComponent.inject(this)
        val view = baseActivity.layoutInflater.inflate(R.layout.block_adjust_data_dialog, null, false)
        customView(view, false)
    }

    /**
     * The custom view exists only once super.build has run, so binding happens here rather than in
     * init; materialDialog is lateinit, and reading it before build throws.
     */
    override fun build(): MaterialDialog {
        materialDialog = super.build()
        bindViews(materialDialog.customView!!)
        return materialDialog
    }

    private fun bindViews(view: View) {
        requestBodyEt = view.findViewById<EditText>(R.id.request_body_et)!!
        errorIv = view.findViewById<ImageView>(R.id.error_iv)!!
        actionB = view.findViewById<Button>(R.id.action_b)!!
        cancelB = view.findViewById<Button>(R.id.cancel_b)!!
        cancelB.setOnClickListener { dismissDialog() }
        actionB.setOnClickListener { submit() }
    }

    private fun dismissDialog() {
        materialDialog.dismiss()
    }

    private fun submit() {
        val description = requestBodyEt.text.toString()
        // Empty text, for example the action button pressed with nothing typed, keeps the dialog
        // open and marks the field; any non-empty text, even a single space, goes to the callback
        // and the dialog closes.
        if (description.isNotEmpty()) {
            adjustCallback(description)
            materialDialog.dismiss()
            clearError()
        } else {
            showError()
        }
    }

    private fun clearError() {
        requestBodyEt.clearError()
        errorIv.visibility = View.GONE
    }

    private fun showError() {
        val app = IxdavelApp.getInstance()
        val errorRequestEmpty = app.resources.getString(R.string.this_field_cannot_be_empty)
        requestBodyEt.error = errorRequestEmpty
        errorIv.visibility = View.VISIBLE
    }

    @Subscribe
    fun onDisposeAllEvent(disposeAllEvent: DisposeAllEvent) {
        clearDisposables()
    }

    override fun getDialogName(): String {
        return "AdjustDataDialogBuilder"
    }
}
