/*
 * Shows a non-cancelable dialog for a scheduled call, backed by a presenter that is given a local
 * repository and an API manager. The dialog opens with centered loading text and both buttons
 * hidden. The presenter then reports back through the ScheduledCallDialogView methods: showMessage
 * replaces the text, onCallConnected reveals the buttons, and onCallStarted or onCallEnded tell
 * the host activity to move on. Between onResume and onPause a local broadcast receiver listens on
 * "connect_call" and finishes the host when the broadcast matches the stored call. The host
 * activity must implement OnScheduledCallListener, or onAttach throws.
 */
package co.lorbemex.android.app.call.scheduled.call

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.Keep
import androidx.core.text.HtmlCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import co.lorbemex.android.ActionBarHost
import co.lorbemex.android.ActivityHelper
import co.lorbemex.android.BaseDialogFragment
import co.lorbemex.android.CallTypeUtils
import co.lorbemex.android.ScheduledCallDialogView
import co.lorbemex.android.InternalPreferences
import co.lorbemex.android.R
import co.lorbemex.android.ScheduledCallPresenter
import co.lorbemex.android.ServiceProvider
import co.lorbemex.android.UiStyler
import co.lorbemex.android.activity.incomingcall.UjetScheduleTimePickerActivity
import co.lorbemex.android.data.LocalRepository
import co.lorbemex.android.libs.FancyButtons.FancyButton

class ScheduledCallDialogFragment @Keep constructor() : BaseDialogFragment(), ScheduledCallDialogView {

    private var descriptionView: TextView? = null
    private var positiveButton: FancyButton? = null
    private var negativeButton: FancyButton? = null
    private var presenter: ScheduledCallPresenter? = null

    private var listener: OnScheduledCallListener? = null

    /**
     * One receiver instance per fragment, so the instance unregistered in onPause is the same one
     * registered in onResume.
     */
    private val callEndReceiver = CallEndReceiver()

    interface OnScheduledCallListener {
        fun onScheduledCallEnded()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A failed cast is rethrown with a message naming the activity, so attaching to any host
        // that does not implement the listener crashes at attach time.
        listener = try {
            activity as OnScheduledCallListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$activity should implement OnScheduledCallListener")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a context no presenter is created, and every presenter-based click handler and
        // lifecycle call below then becomes a no-op through its null check.
        val context = context ?: return

        presenter = ScheduledCallPresenter(
            context,
            this,
            LocalRepository.getInstance(context, ServiceProvider.provideConfiguration()),
            ServiceProvider.provideApiManager(requireContext())
        )
    }

    /**
     * With setCancelable(false), back presses and outside touches do not close the dialog, so it
     * leaves only through the buttons or presenter callbacks.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = dialogBuilder().apply { messageRes = R.layout.ujet_dialog_scheduled_call }
            .setTitle(R.string.ujet_scheduled_call_confirm_title)
            .apply { dialogHeight = ViewGroup.LayoutParams.WRAP_CONTENT }
            .setCancelable(false)
            .apply { gravity = Gravity.CENTER }
            .create()

        // The loading text stays centered until showMessage replaces it and clears the centering.
        descriptionView = dialog.findViewById<TextView>(R.id.schedule_description)?.also {
            it.setTextColor(ujetStyle().primaryTextColor)
            it.text = activity?.getString(R.string.ujet_common_loading)
            it.gravity = Gravity.CENTER
        }

        // INVISIBLE rather than GONE keeps the button's layout space, so revealing it in
        // onCallConnected does not shift the dialog. On click, while the fragment is added, it
        // makes both buttons visible and clears the menu state, then calls presenter.cancel()
        // whether or not the fragment is added.
        negativeButton = dialog.findViewById<FancyButton>(R.id.buttonNagative)?.also {
            it.visibility = View.INVISIBLE
            UiStyler.applyOutlinedButton(ujetStyle(), it)
            it.setOnClickListener {
                val presenter = presenter ?: return@setOnClickListener
                if (presenter.view.isActive()) {
                    presenter.view.onCallConnected()
                    presenter.view.onCallRejected()
                }
                presenter.cancel()
            }
        }

        positiveButton = dialog.findViewById<FancyButton>(R.id.buttonPositive)?.also {
            it.visibility = View.INVISIBLE
            UiStyler.applyPrimaryButton(ujetStyle(), it)
            it.setOnClickListener {
                val presenter = presenter ?: return@setOnClickListener
                // Only finishes the host activity while the fragment is added, so late clicks
                // after detach do nothing.
                if (presenter.view.isActive()) {
                    presenter.view.finish()
                }
            }
        }

        return dialog
    }

    /**
     * Dropping the view references turns later presenter callbacks such as showMessage or
     * onCallConnected into safe no-ops once the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        negativeButton = null
        positiveButton = null
        descriptionView = null
    }

    override fun onPause() {
        val activity = activity ?: return
        // Unregistering here pairs with the registration in onResume, so broadcasts are handled
        // only while the fragment is resumed.
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(callEndReceiver)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // The call state is rechecked on every resume, before the receiver is registered.
        presenter?.checkCallState()
        val activity = activity ?: return
        LocalBroadcastManager.getInstance(activity).registerReceiver(
            callEndReceiver,
            IntentFilter("connect_call")
        )
    }

    override fun showMessage(timeString: String) {
        // timeString is parsed as HTML in legacy mode, so markup in it renders as styled text
        // instead of raw tags.
        descriptionView?.text = HtmlCompat.fromHtml(timeString, HtmlCompat.FROM_HTML_MODE_LEGACY)
        descriptionView?.gravity = Gravity.NO_GRAVITY
    }

    override fun onCallStarted() {
        listener?.onScheduledCallEnded()
    }

    override fun onCallConnected() {
        negativeButton?.visibility = View.VISIBLE
        positiveButton?.visibility = View.VISIBLE
    }

    override fun onCallEnded() {
        listener?.onScheduledCallEnded()
    }

    override fun finish() {
        activity?.finish()
    }

    override fun onCallMuted() {
        // Does nothing unless the host is an ActionBarHost; otherwise it closes other activities
        // and opens the schedule time picker with a null argument.
        val actionBarHost = activity as? ActionBarHost ?: return
        ActivityHelper.closeOthers(actionBarHost)
        UjetScheduleTimePickerActivity.start(actionBarHost, null)
    }

    override fun onCallRejected() {
        if (!isAdded) return

        // Returns early when the fragment is detached or has no activity, so the menu state is
        // cleared only with a live application context.
        InternalPreferences.clearMenuState(activity?.applicationContext ?: return)
    }

    override fun isActive(): Boolean {
        return isAdded
    }

    override fun closeDialog() {
        // Finishes the whole host activity when there is one, and falls back to dismissing just
        // this dialog otherwise.
        if (activity != null) {
            activity?.finish()
        } else {
            dismiss()
        }
    }

    companion object {}

    /**
     * Finishes the host only for the call this dialog tracks. For example, with callType mapping
     * to 2 and callId 42, the host finishes only if the repository's stored call has id 42. Any
     * other callType, a null stored call or a different id is ignored.
     */
    inner class CallEndReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val callType = CallTypeUtils.fromName(intent.getStringExtra("callType"))

            if (callType != 2) {
                return
            }

            // An absent callId extra reads as 0, so it can match only a stored call whose id is 0.
            val callId = intent.getIntExtra("callId", 0)

            val presenter = this@ScheduledCallDialogFragment.presenter ?: return
            val call = presenter.localRepository.call
            if (call != null && call.id == callId) {
                if (presenter.view.isActive()) {
                    presenter.view.finish()
                }
            }
        }
    }
}
