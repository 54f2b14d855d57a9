/*
 * Collects overnight-service preferences and a note for the current booking, then sends the user
 * on to the review-and-submit screen. onCreate inflates the layout and starts a fetch of the
 * user's overnight preferences for the booking's service type. On success, syncUI fills the
 * toolbar, headers, warning and note hint, and builds the questionnaire adapter, which reports
 * toggles back through the listener methods into selectedItemsList. Those toggles drive whether
 * the confirm button is enabled and the booking's overnight-stay flag. Confirming copies the
 * checked state and the note into the shared booking info from getOvernightInfo(), checks the
 * note's length, and only then opens the review screen, whose OK result closes this screen with OK
 * as well.
 */
package com.galtara.owner.ui.activity.booking.overnight

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.databinding.ActivityOvernightInfoBinding
import com.lanvaria.wagandroid554504.ui.ActionBarUtils
import com.lanvaria.wagandroid554504.util.gone
import com.lanvaria.wagandroid554504.util.show
import com.galtara.owner.adapters.OvernightQuestionnaireAdapter
import com.galtara.owner.api.response.WagServiceType
import com.galtara.owner.api.response.overnight.OvernightPreferenceResponse
import com.galtara.owner.api.response.overnight.Question
import com.galtara.owner.ui.activity.booking.BaseBookingActivity
import com.galtara.owner.ui.activity.booking.BaseServiceConfirmationActivity.Companion.REVIEW_AND_SUBMIT_SERVICE_BOOKING_REQUEST_CODE

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

/**
 * Implements the adapter's selection listener so that checkbox toggles in the list reach
 * addToggleItemToSelectedList and removeToggleItemToSelectedList.
 */
class OvernightInfoActivity : BaseBookingActivity(), OvernightQuestionnaireAdapter.OnItemSelectedListener {

    companion object {
        const val OVERNIGHT_INFO_REQUEST_CODE = 701
        const val SITTING_DOG_ALONE = "sitting leaving dog alone ok"
        /**
         * Matched against question identifiers as a case-insensitive substring, not by equality,
         * to set the booking's overnight-stay flag.
         */
        const val SITTING_OVERNIGHT_STAY = "sitting sitter should stay over"
        const val SITTING_FENCED_YARD = "sitting needs fenced in yard"
        const val SITTING_OTHER_DOGS_OK = "sitting other dogs are ok"
        const val SITTING_FRIENDLY_DOG = "sitting dog is friendly with others"
        const val SITTING_SHOULD_SEND_UPDATES = "sitting should send updates"
        const val SITTING_SMOKE_FREE = "sitting needs smoke free home"
        const val SITTING_SHOTS_UP_TO_DATE = "sitting shots up to date"
        const val SITTING_GUESTS_OK = "sitting guests ok"
        const val BOARDING_SHOULD_SEND_UPDATES = "boarding should send updates"

        @JvmStatic
        fun createIntent(context: Context): Intent {
            return Intent(context, OvernightInfoActivity::class.java)
        }
    }

    private lateinit var binding: ActivityOvernightInfoBinding
    /**
     * Both stay null until the preferences fetch succeeds and syncUI runs; a failed fetch leaves
     * them null and the questionnaire is never built.
     */
    private var adapter: OvernightQuestionnaireAdapter? = null
    private var overnightPreferenceResponse: OvernightPreferenceResponse? = null

    /**
     * Questions the user has toggled on, filled only by the adapter callbacks; the contains checks
     * there keep duplicates out.
     */
    private var selectedItemsList = mutableListOf<Question>()

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        binding = ActivityOvernightInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        fetchOvernightInfoAndSyncUI()
    }

    /**
     * Runs the request on the io scheduler and handles the result on the main thread; the progress
     * dialog opens on subscribe and is dismissed on both the success and error paths, and the
     * subscription is handed to addDisposable.
     */
    private fun fetchOvernightInfoAndSyncUI() {
        val fetchOvernightInfoObservable = apiClient.getOvernightPreferences(
            wagUserManager.userId,
            getOvernightInfo().wagServiceType
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showProgressDialog() }
            .subscribe({
                dismissProgressDialog()
                overnightPreferenceResponse = it
                syncUI()
            }, {
                dismissProgressDialog()
                Timber.e(it)
                showErrorAlertDialog(
                    getString(com.galtara.commons.R.string.error), getString(R.string.error_retry)
                )
            })
        addDisposable(fetchOvernightInfoObservable)
    }

    /**
     * Uses the boarding slug only when the service type equals BOARDING.value; any other type, not
     * just sitting, gets the sitting slug.
     */
    private fun getDefaultServiceHeader(@StringRes stringId: Int = R.string.add_sitting_notes): String {
        return if (getOvernightInfo().wagServiceType == WagServiceType.BOARDING.value) {
            getString(stringId, WagServiceType.BOARDING.slug)
        } else {
            getString(stringId, WagServiceType.SITTING.slug)
        }
    }

    /**
     * Returns an empty string when there is no rebook walker or the name is empty, so the subtitle
     * has nothing to show.
     */
    private fun getIntroSubtitle(): String {
        val walkerName = getOvernightInfo()?.rebookWalker?.name()
        return if (walkerName != null && walkerName.isNotEmpty()) {
            getString(R.string.introduce_yourself, walkerName)
        } else ""
    }

    private fun getServiceHeaderWithMessageToPCG(walkerName: String): String {
        return getString(R.string.message_label, walkerName)
    }

    /**
     * A rebook walker with a non-empty name gets the message label naming them; a null or empty
     * name falls back to the default header.
     */
    private fun setHeader(): String {
        val walkerName = getOvernightInfo()?.rebookWalker?.name()
        return walkerName?.run {
            if (this.isNotEmpty()) getServiceHeaderWithMessageToPCG(this)
            else getDefaultServiceHeader()
        } ?: getDefaultServiceHeader()
    }

    /**
     * Fills the same placeholder string with either the boarder or the sitter word, chosen by the
     * same BOARDING.value test as the header.
     */
    private fun getIntroPlaceholder(): String {
        if (getOvernightInfo().wagServiceType == WagServiceType.BOARDING.value) {
            return getString(
                R.string.intro_request_sitter_boarder_placeholder, getString(R.string.boarder)
            )
        } else {
            return getString(
                R.string.intro_request_sitter_boarder_placeholder, getString(R.string.sitter)
            )
        }
    }

    private fun syncUI() {
        // Copies the questionnaire slug onto the shared booking info so later booking steps can
        // read it.
        getOvernightInfo().sittingQuestionnaireSlug = overnightPreferenceResponse?.sitting_questionnaire_slug
        ActionBarUtils.setupWithToolbarLegacy(
            this,
            overnightPreferenceResponse?.title,
            binding.toolbarInclude.root
        )
        binding.titleTextView.text = setHeader()

        toggleWarningView()
        // This hint from the response is replaced further down by the intro placeholder whenever a
        // rebook walker name exists.
        binding.overnightInfoNoteTextInputEditText.hint = overnightPreferenceResponse?.dog_notes?.placeholder
        binding.overnightPreferenceTextView.text = overnightPreferenceResponse?.questions_title
        if (getOvernightInfo()?.rebookWalker?.name().isNullOrEmpty()) {
            binding.subtitleTextView.isVisible = false
        } else {
            binding.subtitleTextView.text = getIntroSubtitle()
            binding.overnightInfoNoteTextInputEditText.hint = getIntroPlaceholder()
        }
        // A new adapter is created on each sync, with this activity as its selection listener.
        adapter = OvernightQuestionnaireAdapter(this)
        binding.sittingInfoRecyclerView.adapter = adapter
        overnightPreferenceResponse?.questions?.apply {
            // Required questions start out checked.
            forEach {
                it.shouldChecked = it.required
            }
            adapter?.updateQuestionnaire(this)

            // The confirm listener is attached only when the response carries a questions list.
            confirmDetailsButtonClickListener()
        }

        // Touching the note field clears any validation error and restores the normal background;
        // returning false lets the touch still reach the field.
        binding.overnightInfoNoteTextInputEditText.setOnTouchListener { _, _ ->
            binding.overnightInfoNoteTextInputLayout.isErrorEnabled = false
            binding.overnightInfoNoteTextInputEditText.setBackgroundResource(R.drawable.rectangle_radius_gray)
            false
        }
    }

    private fun toggleWarningView() {
        // The response's warning is shown only when this is not a rebooking with a known walker.
        if (getOvernightInfo()?.rebookWalker == null) {
            binding.warningNoteTextView.show()
            binding.warningNoteTextView.text = overnightPreferenceResponse?.dog_notes?.warning
        } else {
            binding.warningNoteTextView.gone()
        }
    }

    private fun confirmDetailsButtonClickListener() {
        binding.confirmDetailsButton.setOnClickListener {
            val notes = binding.overnightInfoNoteTextInputEditText.text.toString()
            val overnightPreference = mutableListOf<Question>()

            // Each adapter question is marked checked if an item with the same identifier is in
            // selectedItemsList; for example, with questions A and B and only B selected, A
            // becomes unchecked and B checked.
            adapter?.questions?.forEach {
                val isToggled = selectedItemsList.firstOrNull { item ->
                    item.identifier == it.identifier
                } != null
                it.shouldChecked = isToggled
                overnightPreference.add(it)
            }

            // The question list and a non-empty note are written to the booking info before
            // validation, so a note that then fails validation, such as one two characters long,
            // is still stored.
            getOvernightInfo().overnightQuestionList = overnightPreference
            if (notes.isNotEmpty()) {
                getOvernightInfo().setDogNotes(notes)
                getOvernightInfo().overnightNotesIntroDirectBooking = notes
                getOvernightInfo().rebookingOvernightNotes = notes
            }

            // Length rules: an empty note, one or two characters, and more than 500 characters
            // each get their own message; 3 to 500 characters pass with an empty message.
            val noteValidationMessage = binding.overnightInfoNoteTextInputEditText.context.run {
                when {
                    notes.length == 0 -> {
                        getString(R.string.notes_required)
                    }
                    notes.length < 3 -> {
                        getString(R.string.notes_minimum)
                    }
                    notes.length > 500 -> {
                        getString(R.string.notes_maximum)
                    }
                    else -> ""
                }
            }

            // The error is switched off before the message is set, so a passing note hides any
            // earlier error and a failing one turns it back on with its text.
            binding.overnightInfoNoteTextInputLayout.isErrorEnabled = false
            binding.overnightInfoNoteTextInputLayout.error = noteValidationMessage
            if (noteValidationMessage.isNotEmpty()) {
                binding.overnightInfoNoteTextInputLayout.isErrorEnabled = true
                binding.overnightInfoNoteTextInputEditText.setBackgroundResource(R.drawable.rectangle_radius_gray_error)
                // Leaving early keeps the review screen from opening while the note is invalid.
                return@setOnClickListener
            }
            binding.overnightInfoNoteTextInputEditText.setBackgroundResource(R.drawable.rectangle_radius_gray)
            // The review screen's result comes back through onActivityResult under this request
            // code.
            startActivityForResult(
                ReviewAndSubmitOvernightBookingActivity.createIntent(this),
                REVIEW_AND_SUBMIT_SERVICE_BOOKING_REQUEST_CODE
            )
        }
    }

    /**
     * Adding a question that is already selected does nothing; otherwise the button state is
     * recomputed and an overnight-stay question sets overnightStayRequired to 1.
     */
    override fun addToggleItemToSelectedList(question: Question) {
        if (!selectedItemsList.contains(question)) {
            selectedItemsList.add(question)
            updateConfirmButtonEnableStatus()
            if (question.identifier.contains(SITTING_OVERNIGHT_STAY, ignoreCase = true)) {
                getOvernightInfo().overnightStayRequired = 1
            }
        }
    }

    /**
     * Mirrors the add callback: the question is removed only if present, and removing an
     * overnight-stay question sets overnightStayRequired back to 0.
     */
    override fun removeToggleItemToSelectedList(question: Question) {
        if (selectedItemsList.contains(question)) {
            selectedItemsList.remove(question)
            updateConfirmButtonEnableStatus()
            if (question.identifier.contains(SITTING_OVERNIGHT_STAY, ignoreCase = true)) {
                getOvernightInfo().overnightStayRequired = 0
            }
        }
    }

    /**
     * Enabled when there are no required questions or every required question is selected; for
     * example, 3 required with 2 of them selected gives a count of 2, so the button is disabled. A
     * missing response also leaves it enabled.
     */
    private fun updateConfirmButtonEnableStatus() {
        val mandatoryList = overnightPreferenceResponse?.questions?.filter { it.required }
        var isConfirmEnable = true
        if (mandatoryList.isNullOrEmpty().not()) {
            var count = 0
            selectedItemsList.forEach {
                // Membership here uses the questions' equals, while the confirm step matches by
                // identifier.
                if (mandatoryList?.contains(it) == true) {
                    count++
                }
            }
            isConfirmEnable = mandatoryList?.size == count
        }
        if (isConfirmEnable) {
            binding.confirmDetailsButton.isEnabled = true
            binding.confirmDetailsButton.setTextColor(
                ContextCompat.getColor(
                    this@OvernightInfoActivity, R.color.font_white
                )
            )
            binding.confirmDetailsButton.setBackgroundResource(com.galtara.commons.R.drawable.btn_green)
        } else {
            binding.confirmDetailsButton.isEnabled = false
            binding.confirmDetailsButton.setTextColor(
                ContextCompat.getColor(
                    this@OvernightInfoActivity, com.galtara.commons.R.color.silver_gray
                )
            )
            binding.confirmDetailsButton.setBackgroundResource(com.galtara.commons.R.drawable.btn_green_with_lighter_gray_disable)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A successful review passes OK to this screen's caller and finishes, closing the flow;
        // any other result goes to the base class.
        if (requestCode == REVIEW_AND_SUBMIT_SERVICE_BOOKING_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
            // For this other request code, an OK result refreshes the service pricing details.
            if (requestCode == 1001
                && resultCode == Activity.RESULT_OK
            ) {
                updateServicePricingDetails()
            }
        }
    }
}
