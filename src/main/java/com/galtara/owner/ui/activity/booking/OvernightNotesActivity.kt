/*
 * Lets the user edit a free-text note for a booking and save it to the server, finishing with
 * RESULT_OK once the server accepts it. Callers build the launch intent with createIntent (walk
 * id) or createRebookIntent (booking request id). onCreate reads those extras, labels the screen
 * by service type and wires the save button. On save, the text goes into the sitting-notes field
 * for overnight types or the training-goals field for training types, and one of two API calls is
 * sent. Pending calls are kept in compositeDisposable until onDestroy clears them.
 */
package com.galtara.owner.ui.activity.booking

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.lanvaria.wagandroid554504.Injector
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.databinding.ActivityOvernightNotesBinding
import com.lanvaria.wagandroid554504.ui.ActionBarUtils
import com.lanvaria.wagandroid554504.ui.activity.BaseActivity
import com.galtara.owner.api.request.ScheduleUpdateNotesRequest
import com.galtara.owner.api.request.rebook.RebookScheduleUpdateNotesRequest
import com.galtara.owner.api.response.Success
import com.galtara.owner.api.response.WagServiceType
import com.galtara.owner.api.response.edittime.RebookNotesHTGIResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class OvernightNotesActivity : BaseActivity() {
    /**
     * Both request objects are filled on every save, but only one is sent, chosen by
     * toggleUpdateCaregiverNotesToApi.
     */
    private val scheduleUpdateNotesRequest = ScheduleUpdateNotesRequest()
    private val rebookScheduleUpdateNotesRequest = RebookScheduleUpdateNotesRequest()
    private lateinit var binding: ActivityOvernightNotesBinding
    /**
     * Stays 0 when the intent came from createRebookIntent, since Bundle.getInt returns 0 for a
     * missing key; bookingRequestId likewise stays 0 for createIntent launches.
     */
    private var walkId = 0
    private var bookingRequestId = 0
    private var serviceType: WagServiceType? = null
    private var compositeDisposable = CompositeDisposable()
    private var caregiverNotes = ""
    private var activityLabel = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Injector.obtain().applicationComponent().inject(this)
        binding = ActivityOvernightNotesBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())
        // Must run before setupUi, which reads serviceType and caregiverNotes to pick the labels
        // and prefill the text area.
        getIntentData()
        setupUi()
        updateCaregiverHTGINotes()
    }

    override fun onDestroy() {
        // Drops any in-flight request so its callbacks do not show dialogs or call finish on a
        // destroyed activity.
        compositeDisposable.clear()
        super.onDestroy()
    }

    private fun updateCaregiverHTGINotes() {
        binding.saveButton.setOnClickListener { view: View? ->
            if (binding.notesTextarea.text.toString().length > 0) {
                // Overnight is checked first, so a type for which both isOvernight and isTraining
                // were true would be saved as sitting notes.
                if (serviceType?.isOvernight() == true) {
                    scheduleUpdateNotesRequest.sittingNotes = binding.notesTextarea.text.toString()
                    rebookScheduleUpdateNotesRequest.sittingNotes = binding.notesTextarea.text.toString()
                } else if (serviceType?.isTraining() == true) {
                    scheduleUpdateNotesRequest.trainingGoals = binding.notesTextarea.text.toString()
                    rebookScheduleUpdateNotesRequest.trainingGoals = binding.notesTextarea.text.toString()
                }
                toggleUpdateCaregiverNotesToApi()
            } else {
                if (serviceType?.isOvernight() == true) {
                    // A service type that is neither overnight nor training gets no alert here, so
                    // an empty save does nothing visible.
                    showErrorAlertDialog(
                        getString(R.string.ruh_roh_label),
                        getString(R.string.empty_caregiver_notes)
                    )
                } else if (serviceType?.isTraining() == true) {
                    showErrorAlertDialog(
                        getString(R.string.ruh_roh_label),
                        getString(R.string.empty_trainer_notes)
                    )
                }
            }
        }
    }

    // Intents built by createIntent carry a walk id; rebook intents carry a booking request id instead.
    private fun toggleUpdateCaregiverNotesToApi() {
        if (intent != null && intent.extras != null && intent.extras!!.containsKey("walk_id")) {
            updateCaregiverNotestoApi()
        } else {
            updateRebookCaregiverNotestoApi()
        }
    }

    private fun updateCaregiverNotestoApi() {
        // The progress dialog appears on subscribe and is dismissed in both the success and error
        // callbacks, so it never outlives the request.
        val subscribe = apiClient.updateScheduleInfo(walkId, scheduleUpdateNotesRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showProgressDialog() }
            .subscribe({ response: Success? ->
                dismissProgressDialog()
                processUpdateNotesReponse(response)
            }) { throwable: Throwable? ->
                dismissProgressDialog()
                showErrorAlertDialog(
                    getString(R.string.ruh_roh_label),
                    getString(R.string.unable_to_edit_your_request_error_msg)
                )
                Timber.e(throwable)
            }
        compositeDisposable.add(subscribe)
    }

    private fun updateRebookCaregiverNotestoApi() {
        rebookScheduleUpdateNotesRequest.bookingRequestId = bookingRequestId
        // If there is no user manager or user id, let yields null, nothing is sent and no progress
        // dialog or alert is shown.
        val subscribe = mWagUserManager?.userId?.let {
            // The user id is passed as the path argument, and the booking request id travels
            // inside the request body set just above.
            apiClient.sendRebookEditWalkNotesAndHTGI(
                it.toInt(),
                rebookScheduleUpdateNotesRequest
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showProgressDialog() }
                .subscribe({ response ->
                    dismissProgressDialog()
                    processRebookUpdateNotesReponse(response)
                }) { throwable: Throwable? ->
                    dismissProgressDialog()
                    showErrorAlertDialog(
                        getString(R.string.ruh_roh_label),
                        getString(R.string.unable_to_edit_your_request_error_msg)
                    )
                    Timber.e(throwable)
                }
        }
        if (subscribe != null) {
            compositeDisposable.add(subscribe)
        }
    }

    private fun processUpdateNotesReponse(response: Success?) {
        // A null response or success == false returns without feedback, leaving the screen open
        // with the progress dialog already dismissed.
        if (response?.success != true) return
        Timber.i("update notes response: " + response.success)
        setResult(RESULT_OK)
        finish()
    }

    private fun processRebookUpdateNotesReponse(response: RebookNotesHTGIResponse?) {
        // Only a booking request id of exactly 0 counts as failure here; any other value, for
        // example 42, sets RESULT_OK and closes the screen.
        if (response?.data?.bookingRequestId == 0) return
        Timber.i("update rebook notes response: " + response?.data?.bookingRequestId)
        setResult(RESULT_OK)
        finish()
    }

    private fun getIntentData() {
        // Notes arrive only as a prefill for the text area; the value sent is whatever is in the
        // text area when save is pressed.
        caregiverNotes = intent?.extras?.getString(INTENT_KEY_CAREGIVER).toString()
        walkId = intent?.extras?.getInt(INTENT_KEY_WALK_ID).toString().toInt()
        // serviceType may stay null if the extra is absent; the isOvernight and isTraining checks
        // compare with true, so a null type falls to their else branches.
        serviceType = intent?.extras?.getSerializable(INTENT_KEY_SERVICE_TYPE) as WagServiceType?
        bookingRequestId = intent?.extras?.getInt("booking_request_id").toString().toInt()
    }

    private fun setupUi() {
        // Training types get fixed strings; every other type, including null, gets its displayName
        // substituted into the header and toolbar title.
        if (serviceType?.isTraining() == true) {
            this.activityLabel = getString(R.string.training_goals)
            binding.notesHeader.text = getString(R.string.training_goals)
            binding.notesTextarea.hint = getString(R.string.trainer_hint)
        } else {
            this.activityLabel =
                getString(R.string.overnight_notes_label, serviceType?.displayName)
            binding.notesHeader.text =
                getString(R.string.overning_notes, serviceType?.displayName)
        }
        // The toolbar title is set from activityLabel, so activityLabel must be assigned in both
        // branches above before this call.
        ActionBarUtils.setupWithToolbarLegacy(this, this.activityLabel, binding.toolbarInclude.root)
        binding.notesTextarea.setText(caregiverNotes)
    }

    companion object {
        const val INTENT_KEY_CAREGIVER = "caregiver_notes"
        const val INTENT_KEY_WALK_ID = "walk_id"
        const val INTENT_KEY_SERVICE_TYPE = "service_type"
        const val UPDATE_CAREGIVER_NOTES = 1009

        @JvmStatic
        fun createIntent(
            context: Context, notes: String,
            walkId: Int, serviceType: WagServiceType
        ): Intent {
            // The walk_id extra set below is what routes a save to updateScheduleInfo rather than
            // the rebook call.
            val intent = Intent(context, OvernightNotesActivity::class.java)
            intent.putExtra(INTENT_KEY_CAREGIVER, notes)
            intent.putExtra(INTENT_KEY_WALK_ID, walkId)
            intent.putExtra(INTENT_KEY_SERVICE_TYPE, serviceType)
            return intent
        }

        @JvmStatic
        fun createRebookIntent(
            context: Context, notes: String,
            bookingRequestId: Int, serviceType: WagServiceType
        ): Intent {
            // No walk_id extra is added, so a save from this intent always takes the rebook path
            // using bookingRequestId.
            val intent = Intent(context, OvernightNotesActivity::class.java)
            intent.putExtra(INTENT_KEY_CAREGIVER, notes)
            intent.putExtra("booking_request_id", bookingRequestId)
            intent.putExtra(INTENT_KEY_SERVICE_TYPE, serviceType)
            return intent
        }
    }
}
