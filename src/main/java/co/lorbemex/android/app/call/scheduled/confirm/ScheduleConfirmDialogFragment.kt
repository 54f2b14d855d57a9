/*
 * Shows a non-cancelable confirmation dialog for a scheduled call, driven by a
 * ScheduleConfirmPresenter created in onCreate with this fragment as its view. Each onResume calls
 * presenter.start(), which reports back through the ScheduledCallView methods. showScheduledTime
 * fills in the formatted time, while showLoading, showError and showConnecting navigate away or
 * finish the host. The Next button finishes the host activity and then asks the presenter to
 * finish the flow. Most callbacks check isAdded first, so they do nothing once the fragment is
 * detached.
 */
package co.lorbemex.android.app.call.scheduled.confirm

import android.app.Dialog
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.Keep
import androidx.core.text.HtmlCompat
import co.lorbemex.android.ActivityHelper
import co.lorbemex.android.BaseDialogFragment
import co.lorbemex.android.DateUtils
import co.lorbemex.android.LocaleUtils
import co.lorbemex.android.R
import co.lorbemex.android.ScheduleConfirmPresenter
import co.lorbemex.android.ScheduledCallView
import co.lorbemex.android.ServiceProvider
import co.lorbemex.android.UiStyler
import co.lorbemex.android.app.csat.UjetCsatActivity
import co.lorbemex.android.app.survey.UjetSurveyActivity
import co.lorbemex.android.data.LocalRepository
import co.lorbemex.android.libs.FancyButtons.FancyButton
import java.util.Calendar
import java.util.Date

class ScheduleConfirmDialogFragment @Keep constructor() : BaseDialogFragment(), ScheduledCallView {

    private var descriptionView: TextView? = null
    private var presenter: ScheduleConfirmPresenter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host activity serves as the context; if it is null, no presenter exists and the Next
        // button does nothing.
        val context = activity ?: return

        presenter = ScheduleConfirmPresenter(
            repository = LocalRepository.getInstance(context, ServiceProvider.provideConfiguration()),
            view = this
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = dialogBuilder().apply { messageRes = R.layout.ujet_dialog_schedule_confirm }
            .setTitle(R.string.ujet_scheduled_call_confirm_title)
            .setMessage(R.string.ujet_scheduled_call_confirm_content)
            .apply { dialogHeight = ViewGroup.LayoutParams.WRAP_CONTENT }
            .apply { gravity = Gravity.CENTER }
            .setCancelable(false)
            .create()

        descriptionView = dialog.findViewById<TextView>(R.id.description)?.apply {
            setTextColor(ujetStyle().primaryTextColor)
            setTypeface(ujetStyle().typeface, Typeface.BOLD)
        }

        // The icon and the Next button are used without null checks, so the dialog layout must
        // contain R.id.icon and R.id.next_button or dialog creation throws.
        val icon = dialog.findViewById<ImageView>(R.id.icon)
        icon.setImageResource(R.drawable.ujet_ic_check)
        icon.setColorFilter(ujetStyle().iconColor)

        val nextButton: FancyButton = dialog.findViewById(R.id.next_button)
        UiStyler.applyPrimaryButton(ujetStyle(), nextButton)
        nextButton.setOnClickListener {
            val presenter = presenter ?: return@setOnClickListener
            // The host is finished before finishFlow() is called, and both happen only while the
            // fragment is added.
            if (presenter.view.isActive()) {
                presenter.view.finish()
                presenter.finishFlow()
            }
        }
        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
        descriptionView = null
    }

    override fun onResume() {
        super.onResume()
        // start() runs on every resume, not once, so returning to this screen restarts the
        // presenter.
        presenter?.start()
    }

    override fun showScheduledTime(scheduledTime: Date) {
        val activity = activity ?: return

        // The time is formatted with the activity's current locale and the device's default time
        // zone, then inserted into the confirm string and rendered as HTML.
        val timeStr = DateUtils.formatTimeWithTimeZone(
            scheduledTime,
            LocaleUtils.getCurrentLocale(activity),
            Calendar.getInstance().timeZone
        )
        val message = getString(R.string.ujet_scheduled_call_confirm_content, timeStr)
        descriptionView?.text = HtmlCompat.fromHtml(message, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    override fun showLoading() {
        val activity = activity ?: return
        if (!isAdded) return

        // Closes other activities and opens the survey screen, after both the activity and isAdded
        // checks pass.
        ActivityHelper.closeOthers(activity)
        UjetSurveyActivity.start(activity)
    }

    fun onConfirmed() {
        // The host is finished through showConnecting twice, once directly and once through the
        // presenter's view, and then finishFlow() is called; the second call is guarded by the
        // same isAdded check.
        showConnecting()
        presenter?.let {
            it.view.showConnecting()
            it.finishFlow()
        }
    }

    override fun showConnecting() {
        if (!isAdded) return
        activity?.finish()
    }

    override fun showError() {
        val activity = activity ?: return
        if (!isAdded) return

        // Closes other activities and opens the CSAT screen instead of showing an error inside
        // this dialog.
        ActivityHelper.closeOthers(activity)
        UjetCsatActivity.start(activity)
    }

    override fun finish() {
        // The isAdded check keeps presenter callbacks that arrive after detach from finishing the
        // host.
        if (!isAdded) return
        activity?.finish()
    }

    override fun isActive(): Boolean {
        return isAdded
    }

    companion object
}
