/*
 * Shows a list of scheduled-call time slots in a picker and hands the chosen slot on to the phone
 * number input screen. The presenter is built in onCreate and asked for data on every onResume. It
 * answers through the ScheduleTimePickerView methods here, which switch between the picker, a
 * loading state and an error state. Picker clicks write presenter.timeSlotIndex, and onNextClicked
 * reads timeSlots at that index, parses it and routes it through presenter.view.setDate, which
 * pushes PhoneNumberInputFragment with the deflection type from the arguments. Exit, Up and back
 * each call checkRatingPrompt after closing or stepping back.
 */
package co.lorbemex.android.app.call.scheduled.timepicker

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.Keep
import co.lorbemex.android.ActivityHelper
import co.lorbemex.android.BaseFragment
import co.lorbemex.android.CallType
import co.lorbemex.android.ScheduleTimePickerView
import co.lorbemex.android.DateUtils
import co.lorbemex.android.FragmentNavigator
import co.lorbemex.android.R
import co.lorbemex.android.ScheduleTimePresenter
import co.lorbemex.android.ServiceProvider
import co.lorbemex.android.UiStyler
import co.lorbemex.android.activity.UjetActivity
import co.lorbemex.android.app.call.phonenumber.PhoneNumberInputFragment
import co.lorbemex.android.app.csat.UjetCsatActivity
import co.lorbemex.android.app.survey.UjetSurveyActivity
import co.lorbemex.android.internal.UjetInternal
import co.lorbemex.android.libs.FancyButtons.FancyButton
import co.lorbemex.android.libs.picker.Picker
import co.lorbemex.android.libs.picker.PickerSettings
import java.util.Date

/**
 * Screen for picking a scheduled-call time slot. Its ScheduleTimePickerView callbacks are driven by the
 * presenter, and the presenter's view is this fragment, so presenter.view calls come back here.
 */
class ScheduleTimePickerFragment @Keep constructor() : BaseFragment(), ScheduleTimePickerView {
    /**
     * View references are set in onCreateView and nulled in onDestroyView, so every use goes
     * through a safe call and does nothing while no view exists.
     */
    private var picker: Picker? = null
    private var nextButton: FancyButton? = null
    private var stateView: TextView? = null
    private var progressBar: ProgressBar? = null

    /**
     * Created in onCreate and left null if the fragment had no context then, which turns every
     * presenter-driven action below into a no-op.
     */
    private var presenter: ScheduleTimePresenter? = null

    /**
     * Read from the arguments in onCreate and passed unchanged to PhoneNumberInputFragment in
     * setDate; it is null when newInstance was given null.
     */
    private var deflectionType: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        deflectionType = arguments?.getString(EXTRA_SCHEDULE_DEFLECTION_TYPE)
        val context = context ?: return
        // The fragment itself is passed as the presenter's view.
        presenter = ScheduleTimePresenter(context, ServiceProvider.provideUjetContext(requireContext()), ServiceProvider.provideApiManager(requireContext()),
            ServiceProvider.provideLocalRepository(context), this,
                ServiceProvider.provideUseCaseHandler(), ServiceProvider.provideTokenLookupUseCase(context),
                ServiceProvider.provideChooseLanguage(context))
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The menu is cleared first so only the exit item from ujet_menu_exit is shown.
        menu.clear()
        inflater.inflate(R.menu.ujet_menu_exit, menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                                      savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.ujet_fragment_single_choice, container, false)

        UiStyler.applyFragmentBackground(style(), rootView)

        picker = rootView.findViewById(R.id.picker)
        // Both picker callbacks only store the index; the slot string is looked up again from
        // presenter.timeSlots when Next is pressed.
        picker?.setOnClickItemPickerListener(object : Picker.OnClickItemPickerListener {
            override fun onItemSelected(index: Int) {
                presenter?.timeSlotIndex = index
            }

            override fun onItemSelected(index: Int, valueResult: String) {
                presenter?.timeSlotIndex = index
            }
        })

        val titleView = rootView.findViewById<TextView>(R.id.title_view).apply {
            UiStyler.applyTypeface(style(), this)
            setTextColor(style().primaryTextColor)
            text = getString(R.string.ujet_schedule_time_title)
        }

        val descriptionView = rootView.findViewById<TextView>(R.id.description).apply {
            UiStyler.applyTypeface(style(), this)
            setTextColor(style().secondaryTextColor)
            setText(R.string.ujet_schedule_time_description)
        }

        nextButton = rootView.findViewById<FancyButton>(R.id.next_button)?.apply {
            // Starts disabled; only showEmptyState enables it, so Next does nothing until the
            // presenter calls that.
            isEnabled = false
            text = getString(R.string.ujet_common_next)
            UiStyler.applyPrimaryButton(style(), this)
            setOnClickListener { onNextClicked(it) }
        }

        stateView = rootView.findViewById<TextView>(R.id.state)?.apply {
            setTextColor(style().secondaryTextColor)
        }
        progressBar = rootView.findViewById(R.id.progressBar)

        // Needed for onCreateOptionsMenu and onOptionsItemSelected to be called for this fragment.
        setHasOptionsMenu(true)

        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the destroyed view hierarchy is not held while the fragment
        // itself lives on, for example on the back stack.
        picker = null
        nextButton = null
        stateView = null
        progressBar = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Exit finishes the activity through presenter.view.finish. Up (android.R.id.home) goes
        // through hideProgress, which pops one back-stack entry or finishes the activity. Both
        // then call checkRatingPrompt and consume the event, even when the presenter is null.
        if (item.itemId == R.id.ujet_menu_item_exit) {
            val presenter = presenter ?: return true
            if (presenter.view.isAttached()) {
                presenter.view.finish()
            }
            presenter.checkRatingPrompt()
            return true
        } else if (item.itemId == android.R.id.home) {
            val presenter = presenter ?: return true
            if (presenter.view.isAttached()) {
                presenter.view.hideProgress()
            }
            presenter.checkRatingPrompt()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Slots are reloaded on every resume, including on return from PhoneNumberInputFragment.
        presenter?.loadData()
    }

    /** The back key acts like the Up button: one screen back, then the rating prompt check. */
    fun onKeyEvent(keyCode: Int) {
        if (keyCode != KeyEvent.KEYCODE_BACK) return
        val presenter = presenter ?: return
        if (presenter.view.isAttached()) presenter.view.hideProgress()
        presenter.checkRatingPrompt()
    }

    fun onNextClicked(it: View) {
        val presenter = presenter ?: return
        // A null timeSlots leaves selectedDate null, and that null is passed on to
        // DateUtils.parseDate as is.
        val selectedDate: String? = presenter.timeSlots?.get(presenter.timeSlotIndex)
        val parsedDate: Date? = DateUtils.parseDate(selectedDate)

        if (presenter.view.isAttached()) {
            // Routed through presenter.view, which is this fragment, so the date reaches setDate
            // below only while the fragment is attached.
            presenter.view.setDate(parsedDate)
        }
    }

    override fun showTimeSlots(items: Array<String>, index: Int) {
        // For example, items ["a","b","c"] with index 1 shows three rows with the second one
        // selected. The picker is then made visible and the state text and spinner are hidden.
        val pickerSettings = PickerSettings.Builder()
                .setTextColor(style().primaryTextColor)
                .setItems(items.toList())
                .setSelectedIndex(index)
                .build()
        picker?.setSettings(pickerSettings)
        UiStyler.applyPickerStyle(style(), picker)
        picker?.visibility = View.VISIBLE
        stateView?.visibility = View.INVISIBLE
        progressBar?.visibility = View.INVISIBLE
    }

    override fun showError() {
        // Error state: the message is shown and the spinner and picker are hidden, while the Next
        // button keeps whatever enabled state it had.
        stateView?.visibility = View.VISIBLE
        stateView?.setText(R.string.ujet_common_error)
        progressBar?.visibility = View.INVISIBLE
        picker?.visibility = View.INVISIBLE
    }

    override fun showProgress() {
        // Calls ActivityHelper.closeOthers and then starts UjetSurveyActivity, doing nothing once
        // the fragment has no activity or is not added.
        val activity = activity ?: return
        if (!isAdded) {
            return
        }
        ActivityHelper.closeOthers(activity)
        UjetSurveyActivity.start(activity)
    }

    override fun hideProgress() {
        // Steps one screen back. With two or more back-stack entries the top one is popped; with
        // one or none the activity finishes instead.
        if (parentFragmentManager.backStackEntryCount > 1) {
            parentFragmentManager.popBackStack()
        } else {
            activity?.finish()
        }
    }

    override fun showDialog() {
        // Same guards as showProgress, but starts UjetCsatActivity.
        val activity = activity ?: return
        if (!isAdded) {
            return
        }
        ActivityHelper.closeOthers(activity)
        UjetCsatActivity.start(activity)
    }

    override fun setDate(date: Date?) {
        // Pushes the phone number screen for a scheduled call, carrying the deflection type and
        // the picked date, which may be null.
        val phoneNumberInputFragment = PhoneNumberInputFragment.newInstance(CallType.Scheduled,
            deflectionType, date)
        FragmentNavigator.addFragment(this, phoneNumberInputFragment, "PhoneNumberInputFragment")
    }

    override fun showRetry() {
        // Shows the ujet_menu_updated_alert text as a long toast, and is skipped when no activity
        // is attached.
        val activity = activity ?: return
        Toast.makeText(activity, R.string.ujet_menu_updated_alert, Toast.LENGTH_LONG).show()
    }

    override fun showEmptyState() {
        // Enables Next; this is the only place in the fragment that turns the button on.
        nextButton?.isEnabled = true
    }

    override fun finish() {
        activity?.finish()
    }

    override fun showLoading() {
        // Restarts the host. The current activity is finished and, if it is a UjetActivity,
        // relaunched with its own intent; otherwise UjetInternal.startUjetActivity is used. The
        // intent is read before finish so it can be reused.
        val activity = activity ?: return
        val intent = activity.intent
        activity.finish()
        if (activity is UjetActivity) {
            startActivity(intent)
        } else {
            UjetInternal.startUjetActivity()
        }
    }

    /**
     * Used by every presenter.view guard above, and true only while the fragment is added to an
     * activity.
     */
    override fun isAttached(): Boolean = isAdded

    override fun hideLoading() {
        // Loading state: the text and spinner are visible and the picker stays hidden until
        // showTimeSlots runs.
        stateView?.visibility = View.VISIBLE
        stateView?.setText(R.string.ujet_common_loading)
        progressBar?.visibility = View.VISIBLE
        picker?.visibility = View.INVISIBLE
    }

    companion object {
        private const val EXTRA_SCHEDULE_DEFLECTION_TYPE = "schedule_call_deflection_type"

        @JvmStatic
        fun newInstance(deflectionType: String?) = ScheduleTimePickerFragment().apply {
            arguments = Bundle().apply {
                putString(EXTRA_SCHEDULE_DEFLECTION_TYPE, deflectionType)
            }
        }
    }
}
