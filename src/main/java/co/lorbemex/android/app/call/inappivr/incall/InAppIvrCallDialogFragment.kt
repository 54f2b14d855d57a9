/*
 * Shows a cancellable dialog with a support-call message and a hidden network-lost line while
 * bound to the in-app IVR call service. On connect, the fragment registers its presenter as the
 * service's dialog presenter and lets it show any waiting smart action. onStop detaches that
 * presenter only if the service still holds this one, then unbinds. setNetworkLost toggles the
 * network line, and showSmartAction opens at most one request screen under the shared smart action
 * tag.
 */
package co.lorbemex.android.app.call.inappivr.incall

import android.app.Dialog
import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import co.lorbemex.android.BaseDialogFragment
import co.lorbemex.android.InAppIvrCallDialogPresenter
import co.lorbemex.android.R
import co.lorbemex.android.RequestType
import co.lorbemex.android.ServiceProvider
import co.lorbemex.android.TypedBinder
import co.lorbemex.android.app.call.incall.InCallFragment
import co.lorbemex.android.service.UjetInAppIvrCallService

/** Shown while the user is on the in-app IVR phone call; opens the agent's smart actions. */
class InAppIvrCallDialogFragment : BaseDialogFragment() {

    private var presenter: InAppIvrCallDialogPresenter? = null
    private var service: UjetInAppIvrCallService? = null
    private var networkView: TextView? = null

    private val connection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, binder: IBinder) {
            // If the binder yields no service, nothing is registered and service stays null.
            @Suppress("UNCHECKED_CAST")
            val bound = (binder as TypedBinder<UjetInAppIvrCallService>).get() ?: return
            service = bound
            bound.dialogPresenter = presenter
            // A smart action that arrived while the screen was away is shown now
            presenter?.handleSmartAction()
        }

        override fun onServiceDisconnected(name: ComponentName) {
            service = null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = InAppIvrCallDialogPresenter(this, ServiceProvider.provideLocalRepository(requireContext()))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        val message = TextView(context).apply {
            text = getString(R.string.ujet_ivr_call_support_call)
            typeface = style().typeface
            setTextColor(style().primaryTextColor)
        }
        networkView = TextView(context).apply {
            text = getString(R.string.ujet_call_network_connection_lost)
            visibility = View.GONE
        }
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // 24dp converted to pixels with the screen density, for example 48 pixels at density
            // 2.
            val padding = (24 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
            addView(message)
            addView(networkView)
        }
        return dialogBuilder().run {
            contentView = content
            hasTitle = false
            gravity = Gravity.CENTER
            setCancelable(true).create()
        }
    }

    /** Leaving the dialog closes the screen; the call goes on with its notification. */
    override fun onCancel() {
        activity?.finish()
    }

    override fun onStart() {
        super.onStart()
        // Flag 0 does not create the service; the dialog connects only once the call service is
        // running.
        requireContext().bindService(Intent(requireContext(), UjetInAppIvrCallService::class.java), connection, 0)
    }

    override fun onStop() {
        // The identity check keeps an older dialog that is stopping from detaching a newer one
        // that has already taken over the service.
        service?.let { if (it.dialogPresenter === presenter) it.dialogPresenter = null }
        service = null
        requireContext().unbindService(connection)
        super.onStop()
    }

    override fun onDestroyView() {
        // The view is dropped with the hierarchy, so setNetworkLost after this does nothing.
        networkView = null
        super.onDestroyView()
    }

    fun setNetworkLost(lost: Boolean) {
        networkView?.visibility = if (lost) View.VISIBLE else View.GONE
    }

    /** Opens the request screen (or biometric check) of [type] unless one is already open; co-browse isn't offered during IVR calls. */
    fun showSmartAction(type: RequestType): Boolean {
        // A request screen that is already showing counts as handled, so a second smart action
        // doesn't stack another dialog on top.
        if (parentFragmentManager.findFragmentByTag(InCallFragment.TAG_SMART_ACTION) != null) return true
        if (type == RequestType.VERIFY) {
            ServiceProvider.provideFragmentPresenter(requireContext(), this).startVerification()
            return true
        }
        // VERIFY returned above, so a null here means co-browse, and false tells the caller it has
        // no screen in this dialog.
        val request = InCallFragment.smartActionDialog(type) ?: return false
        request.show(parentFragmentManager, InCallFragment.TAG_SMART_ACTION)
        return true
    }
}
