/*
 * Shows the data-rights screen: an HTML description and three tappable blocks that request a
 * download, adjustment or deletion of the user's data through the injected support manager. Adjust
 * and delete first open their own confirmation dialogs, whose callbacks start the request, while
 * download starts at once. Each request shows a loading indicator, hides it in onTerminate and, on
 * completion, shows the same received-request dialog. Views are bound in onCreateView and then set
 * up in onViewsBound.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ixdavel.android.app.IxdavelApp
import com.ixdavel.android.core.bus.DisposeAllEvent
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe

class LegalDataChangesFragment : BaseFragment() {

    lateinit var descriptionTv: TextView
    lateinit var downloadDataBlock: ViewGroup
    lateinit var adjustDataBlock: ViewGroup
    lateinit var deleteDataBlock: ViewGroup
    @Inject
    lateinit var dataRepository: IxdavelRepository
    @Inject
    lateinit var eventBus: AnalyticsInitializer
    @Inject
    lateinit var support: ZendeskFeedbackManager

    /**
     * Injection runs before super.onAttach, so the injected fields are set before any later
     * lifecycle step of this fragment runs.
     */
    override fun onAttach(context: Context?) {
        IxdavelApp.getInstance().appComponent.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets onOptionsItemSelected receive the toolbar's home item.
        setHasOptionsMenu(true)
        getArguments()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_legal_data_changes, container, false)
        bindViews(view)
        // Must follow bindViews, because onViewsBound writes to descriptionTv.
        onViewsBound()
        return view
    }

    override fun bindViews(view: View) {
        super.bindViews(view)
        descriptionTv = view.findViewById<TextView>(R.id.description_tv)!!
        downloadDataBlock = view.findViewById<ViewGroup>(R.id.download_data_block)!!
        adjustDataBlock = view.findViewById<ViewGroup>(R.id.adjust_data_block)!!
        deleteDataBlock = view.findViewById<ViewGroup>(R.id.delete_data_block)!!
        downloadDataBlock.setOnClickListener { requestDownload() }
        adjustDataBlock.setOnClickListener { requestAdjust() }
        deleteDataBlock.setOnClickListener { requestDelete() }
    }

    override fun onViewsBound() {
        super.onViewsBound()
        val activity = baseActivity!!
        activity.setTitle(getTitleRes())
        // The description resource holds markup; the movement method set next is the standard
        // TextView hook that lets its links receive taps.
        descriptionTv.text = Html.fromHtml(resources.getString(R.string.collect_data_in_order_to_provide_service))
        descriptionTv.movementMethod = LinkClickMovementMethod.create(baseActivity)
    }

    /**
     * Starts the download request right away, with no confirmation dialog.
     */
    private fun requestDownload() {
        showLoading()
        support.requestDataDownload().subscribe(object : ResponseSubscriber<Void>(this) {
            override fun onComplete() {
                super.onComplete()
                val activity = baseActivity!!
                DataRequestReceivedDialogBuilder(activity).build().show()
            }

            override fun onTerminate() {
                super.onTerminate()
                hideLoading()
            }
        })
    }

    /**
     * The dialog calls back only with non-empty text; typing 'wrong email' sends
     * requestDataAdjustment with that exact string, while an empty field never reaches this
     * lambda.
     */
    private fun requestAdjust() {
        val activity = baseActivity!!
        AdjustDataDialogBuilder(activity) { description ->
            showLoading();
            support.requestDataAdjustment(description).subscribe(object : ResponseSubscriber<Void>(this) {
                override fun onComplete() {
                    super.onComplete()
                    val activity = baseActivity!!
                    DataRequestReceivedDialogBuilder(activity).build().show()
                }

                override fun onTerminate() {
                    super.onTerminate()
                    hideLoading()
                }
            })
        }.build().show()
    }

    /**
     * The request is sent only after the user confirms in the delete dialog; cancelling sends
     * nothing and shows no loading.
     */
    private fun requestDelete() {
        val activity = baseActivity!!
        DeleteDataDialogBuilder(activity) {
            showLoading();
            support.requestDataDeletion().subscribe(object : ResponseSubscriber<Void>(this) {
                override fun onComplete() {
                    super.onComplete()
                    val activity = baseActivity!!
                    DataRequestReceivedDialogBuilder(activity).build().show()
                }

                override fun onTerminate() {
                    super.onTerminate()
                    hideLoading()
                }
            })
        }.build().show()
    }

    /**
     * The home item is the up arrow enabled by the hosting activity and is treated as a back
     * press; other items go to the base class.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if (item!!.itemId == android.R.id.home) {
            val activity = baseActivity!!
            activity.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getTitleRes(): Int {
        return R.string.data
    }

    /**
     * Drops held results when a DisposeAllEvent is delivered.
     */
    @Subscribe
    fun onDisposeAllEvent(disposeAllEvent: DisposeAllEvent) {
        clearResults()
    }

    override fun getScreenName(): String {
        return "LegalDataChangesFragment"
    }

    companion object {
        /**
         * Creates the fragment with an empty arguments bundle, as the hosting activity uses it.
         */
        fun newInstance(): LegalDataChangesFragment {
            val fragment = LegalDataChangesFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }
}
