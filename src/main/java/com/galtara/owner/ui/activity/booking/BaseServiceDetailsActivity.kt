package com.galtara.owner.ui.activity.booking

import android.Manifest
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.provider.MediaStore
import android.widget.Button
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.lifecycle.ViewModelProvider
import com.galtara.commons.util.ImageUtils
import com.galtara.owner.api.response.DogV2
import com.galtara.owner.api.response.WagServiceType
import com.galtara.owner.api.response.Walk
import com.galtara.owner.api.response.WalkInfoResponse
import com.galtara.owner.api.response.services.CancelReason
import com.galtara.owner.ui.activity.ReceiptWebViewActivity
import com.galtara.owner.ui.chat.ChatMessageActivity
import com.galtara.owner.ui.chat.viewmodel.WagOwnerChatClientViewModel
import com.galtara.owner.viewmodels.specialty.services.SpecialtyServicesViewModel
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.databinding.CommonServiceSummaryDetailsLayoutBinding
import com.lanvaria.wagandroid554504.managers.WagSessionManager
import com.lanvaria.wagandroid554504.model.viewmodel.FillRatePredictionViewModel
import com.lanvaria.wagandroid554504.model.viewmodel.WalkDetailViewModel
import com.lanvaria.wagandroid554504.services.PollingSingleton
import com.lanvaria.wagandroid554504.ui.ActionBarUtils
import com.lanvaria.wagandroid554504.ui.activity.BaseActivity
import com.lanvaria.wagandroid554504.ui.fragments.dialogfragment.CancellationConfirmationDialog
import com.lanvaria.wagandroid554504.ui.fragments.dialogfragment.ScheduleCancellationReasonsFragment
import com.lanvaria.wagandroid554504.ui.fragments.dialogfragment.service.cancellation.prevention.BaseServiceCancellationPreventionDialogFragment
import com.lanvaria.wagandroid554504.ui.fragments.dialogfragment.service.cancellation.prevention.ServiceCancellationPreventionDialogFragment
import com.lanvaria.wagandroid554504.ui.reports.Report
import com.lanvaria.wagandroid554504.util.enable
import com.lanvaria.wagandroid554504.util.gone
import com.lanvaria.wagandroid554504.util.show
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber

/**
 * Base of the details screens of one booked service (walk, drop-in, overnight, training, custom):
 * loads the walk from the id in the intent, fills the common summary layout, and lets the
 * subclass set the parts that depend on the service and on its state.
 */
abstract class BaseServiceDetailsActivity : BaseActivity(), ScheduleCancellationReasonsFragment.CancellationReasonListener,
    ScheduleCancellationReasonsFragment.CancellationConfirmationListener {
    enum class ServiceState { UNKNOWN, REQUESTED, APPROVED, ACCEPTED, IN_PROGRESS, COMPLETED, CANCELLED }

    @Inject
    lateinit var pollingSingleton: PollingSingleton

    lateinit var binding: CommonServiceSummaryDetailsLayoutBinding
    /**
     * Int.MIN_VALUE marks a missing id, and onCreate then finishes the screen.
     */
    var walkId = Int.MIN_VALUE
    var walk: Walk? = null
    var walkInfoResponse: WalkInfoResponse? = null
    var requestedReport: Report? = null
    var serviceType = WagServiceType.UNKNOWN
    /**
     * Stays UNKNOWN until the walk loads.
     */
    var serviceState = ServiceState.UNKNOWN
    var isRecurring = false
    var priceInfo = ""
    var totalPrice = 0.0
    var specialtyServicesViewModel: SpecialtyServicesViewModel? = null
    var addOnTags: MutableList<String> = ArrayList()
    private var cancelReason: CancelReason? = null
    val permissions = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    /** Set when sharing waits for the storage permission; the share runs once it is granted. */
    @JvmField
    var shouldShareReportCard = false

    fun setShouldShareReportCard(shouldShare: Boolean) {
        shouldShareReportCard = shouldShare
    }

    private lateinit var walkDetailViewModel: WalkDetailViewModel
    private lateinit var fillRatePredictionViewModel: FillRatePredictionViewModel
    private lateinit var chatViewModel: WagOwnerChatClientViewModel

    abstract fun getDateToDisplay(dateStr: String): String
    abstract fun getTimeAndDurationToDisplay(time: String): String
    @DrawableRes
    abstract fun getServiceLogoByServiceType(): Int
    abstract fun getToolbarTitle(): String
    abstract fun getHumanReadableServiceNameByServiceType(): String
    abstract fun updateCommonUIForSpecificService()
    abstract fun requestAgainButtonClickListener()
    abstract fun viewLiveButtonClickListener()
    abstract fun shareTextViewClickListener()
    abstract fun editButtonClickListener()
    abstract fun updateUIWhenServiceRequested()
    abstract fun updateUIWhenServiceApproved()
    abstract fun updateUIWhenServiceInProgress()
    abstract fun updateUIWhenServiceCompleted()
    abstract fun updateUIWhenServiceCancelled()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CommonServiceSummaryDetailsLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        walkId = intent.getIntExtra(EXTRA_WALK_ID, Int.MIN_VALUE)
        isRecurring = intent.getBooleanExtra(EXTRA_DISPLAY_RECURRING_VIEW, false)
        requestedReport = intent.getParcelableExtra(EXTRA_REPORT)
        ActionBarUtils.setupWithToolbarLegacy(this, getToolbarTitle(), binding.toolbar.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        walkDetailViewModel = ViewModelProvider(this)[WalkDetailViewModel::class.java]
        fillRatePredictionViewModel = ViewModelProvider(this)[FillRatePredictionViewModel::class.java]
        chatViewModel = ViewModelProvider(this)[WagOwnerChatClientViewModel::class.java]
        setupObservers()
        // walk is still null here, so these hooks can only set listeners that read it later.
        requestAgainButtonClickListener()
        viewLiveButtonClickListener()
        shareTextViewClickListener()
        editButtonClickListener()
        binding.cancelServiceTextView.setOnClickListener { onCancelServiceClick() }

        // Listeners and observers already exist by this point. For a missing id nothing is
        // fetched.
        if (walkId == Int.MIN_VALUE) {
            finish()
            return
        }
        showProgressDialog()
        walkDetailViewModel.fetchWalkInfo(walkId)
    }

    private fun setupObservers() {
        walkDetailViewModel.walkInfoLiveData.observe(this) { response: WalkInfoResponse? ->
            dismissProgressDialog()
            // A response without a walk shows an error and keeps any walk loaded before.
            val walk = response?.walk
            if (walk == null) {
                showErrorAlertDialog(getString(R.string.ruh_roh_label), getString(R.string.unable_to_get_dog_schedule_info_error_msg))
                return@observe
            }
            walkInfoResponse = response
            this.walk = walk
            // A missing type id is looked up as 0.
            serviceType = WagServiceType.getWagServiceType(walk.walk_type_id ?: 0)
            // A recurring flag from the intent is kept even when the walk says it is not
            // recurring.
            isRecurring = isRecurring || walk.is_recurring == 1
            // Order matters. A cancelled or aborted walk stays CANCELLED even if it also has
            // completed or started flags. A walker_id of 12 with no other flags gives APPROVED; 0
            // or null gives REQUESTED.
            serviceState = when {
                walk.is_cancelled == 1 || walk.is_aborted == 1 -> ServiceState.CANCELLED
                walk.is_completed == 1 -> ServiceState.COMPLETED
                walk.is_started == 1 || walk.is_engaged == 1 -> ServiceState.IN_PROGRESS
                (walk.walker_id ?: 0) > 0 -> ServiceState.APPROVED
                else -> ServiceState.REQUESTED
            }
            updateCommonUI()
            updateUIBasedOnServiceState()
        }
        walkDetailViewModel.cancellationReasonsLiveData.observe(this) { response ->
            dismissProgressDialog()
            val reasons = response?.cancelReasons ?: return@observe
            // The fee is read from the first reason only.
            val fee = reasons.firstOrNull()?.feeDetail
            // Amounts are divided by 100, so a charge of 1250 is passed as 12.5. A missing fee
            // gives 0.
            ServiceCancellationPreventionDialogFragment.newInstance(reasons, (fee?.chargeAmount ?: 0) / 100F, serviceType, walk,
                (fee?.creditAmount ?: 0) / 100F).show(supportFragmentManager, BaseServiceCancellationPreventionDialogFragment.TAG)
        }
        walkDetailViewModel.cancelRecurringLiveData.observe(this) { response ->
            dismissProgressDialog()
            if (response == null) {
                showErrorAlertDialog(getString(R.string.ruh_roh_label), getString(R.string.unable_to_cancel_schedule_error_msg))
                return@observe
            }
            // After a cancel, the confirmation shows the reason kept at confirm time. The walk is
            // then reloaded so the state is current.
            cancelReason?.let { CancellationConfirmationDialog.newInstance(it, serviceType.isWalk()).show(supportFragmentManager, CancellationConfirmationDialog.TAG) }
            walkDetailViewModel.fetchWalkInfo(walkId)
        }
        fillRatePredictionViewModel.fillRatePrediction.observe(this) { BaseServiceDetailsActivitySetupObserversClosure9(it) }
        chatViewModel.setWagOwnerChatClientLiveData(apiClient, mWagUserManager)
        chatViewModel.startChatLiveData?.observe(this) { response ->
            dismissProgressDialog()
            // A response without a chat channel shows the chat-ended error instead.
            response?.chatChannelResponse?.let { ChatMessageActivity.launchChat(this, it) }
                ?: showErrorAlertDialog(getString(R.string.chat_ended), getString(R.string.chat_help_section))
        }
    }

    private fun updateCommonUI() = with(binding) {
        serviceTypeImageView.setImageResource(getServiceLogoByServiceType())
        serviceTypeNameTextView.text = getHumanReadableServiceNameByServiceType()
        // Date and time keep their layout text when the walk lacks them.
        walk?.date?.let { dateTextView.text = getDateToDisplay(it) }
        walk?.walk_start?.let { timeTextView.text = getTimeAndDurationToDisplay(it) }
        updateDogPhotoAndName(walk?.dogs)
        walk?.walker?.let { walker ->
            walkerNameTextView.text = listOfNotNull(walker.first_name, walker.last_name).joinToString(" ")
            ImageUtils.setCircularImageView(walkerProfileImageView, walker.picture, R.drawable.ic_user_circular)
        }
        updateTotalPrice()
        updateCommonUIForSpecificService()
    }

    /** The pets: their names, joined, and the photos of the first three. */
    private fun updateDogPhotoAndName(dogs: List<DogV2>?) {
        if (dogs.isNullOrEmpty()) return
        binding.dogNameTextView.text = dogs.joinToString(", ", transform = BaseServiceDetailsActivityUpdateDogPhotoAndNameDogNamesClosure)
        // Photos go to at most three pets. Two pets show two images and hide the third; five pets
        // show three photos but all five names.
        listOf(binding.dog1ImageView, binding.dog2ImageView, binding.dog3ImageView).forEachIndexed { i, view ->
            if (i < dogs.size) ImageUtils.setCircularImageView(view.apply { show() }, dogs[i].image_url, R.drawable.dog_profile) else view.gone()
        }
    }

    private fun updateUIBasedOnServiceState() {
        when (serviceState) {
            ServiceState.REQUESTED -> updateUIWhenServiceRequested()
            // APPROVED and ACCEPTED share one UI.
            ServiceState.APPROVED, ServiceState.ACCEPTED -> updateUIWhenServiceApproved()
            ServiceState.IN_PROGRESS -> updateUIWhenServiceInProgress()
            ServiceState.COMPLETED -> updateUIWhenServiceCompleted()
            ServiceState.CANCELLED -> updateUIWhenServiceCancelled()
            ServiceState.UNKNOWN -> Timber.w("unknown service state")
        }
    }

    /** The cancel link asks for this service's cancellation reasons, then opens the prevention sheet on them. */
    private fun onCancelServiceClick() {
        showProgressDialog()
        // Recurring services are looked up by schedule id, single ones by walk id.
        walkDetailViewModel.fetchCancelRecurringQuestions((if (isRecurring) walk?.schedule_id else walkId).toString(), isRecurring)
    }

    /** A chosen reason lets the reasons sheet's Cancel button act. */
    override fun cancellationReasonSelected(reason: CancelReason, cancelServiceButton: Button) {
        cancelReason = reason
        // This only enables the button; nothing is cancelled until the confirmation.
        cancelServiceButton.enable()
    }

    /** Cancels this one service with the reason chosen on the reasons sheet. */
    override fun onCancellationConfirmed(confirmationText: CancelReason?) {
        // Without a reason or a loaded walk, nothing happens.
        val reason = confirmationText ?: return
        val walk = walk ?: return
        cancelReason = reason
        showProgressDialog()
        walkDetailViewModel.cancelScheduleWithReason(walk.date, walk.schedule_id, reason.id, reason.cancelReasonNote,
            WalkDetailViewModel.SERVICE_CANCELLATION_MODE_SINGLE_SCHEDULE)
    }

    open fun updateTotalPrice() {
        // Uses total, else amount, else 0. A total of 12.5 shows as "$12.50", and Locale.US keeps
        // the dot.
        totalPrice = (walk?.total ?: walk?.amount ?: 0f).toDouble()
        priceInfo = String.format(Locale.US, "$%.2f", totalPrice)
        binding.totalPriceTextView.text = priceInfo
    }

    open fun toggleHTGICaregiverNotesViews(isShown: Boolean = true) {
        if (isShown) {
            binding.serviceCareGiverNotesEditTextView.show()
            binding.homeAccessNotesEditTextView.show()
        } else {
            binding.serviceCareGiverNotesEditTextView.gone()
            binding.homeAccessNotesEditTextView.gone()
        }
    }

    /** The chat icon starts a chat with the caregiver only while contact is allowed. */
    fun checkContactTypeAndSetListener(enableContact: Boolean) = with(binding) {
        // Clickable is cleared too, so the disabled icon takes no taps.
        contactImageView.isClickable = enableContact
        if (enableContact) {
            contactImageView.setImageResource(R.drawable.ic_chat_enabled)
            contactImageView.setOnClickListener {
                // A walk without a walker id ignores the tap and shows no progress.
                walk?.walker?.walkerId?.let { walkerId ->
                    showProgressDialog()
                    chatViewModel.startChatLiveData?.startChat(walkerId)
                }
            }
        } else {
            contactImageView.setImageResource(R.drawable.ic_chat_disabled)
            contactImageView.setOnClickListener(null)
        }
    }

    /** The receipt link opens the walk's invoice page in ReceiptWebViewActivity when there is one. */
    fun showReceiptView(show: Boolean = true) {
        val invoice = walk?.invoice_webview
        // The link is hidden when asked, or when the walk has no invoice page.
        if (show && !invoice.isNullOrEmpty()) {
            binding.showReciept.show()
            binding.showReciept.setOnClickListener {
                startActivity(ReceiptWebViewActivity.createIntent(this, invoice, getHumanReadableServiceNameByServiceType(), requestedReport))
            }
        } else {
            binding.showReciept.gone()
        }
    }

    /** Asks for the fill-rate prediction of a service that was just booked. */
    fun ensureFillRatePrediction() {
        val scheduleId = walk?.schedule_id ?: return
        // The prediction is fetched only when the session flag asks for one.
        if (WagSessionManager.fillRatePredictionRequested) {
            fillRatePredictionViewModel.getFillRatePrediction(scheduleId.toString(), apiClient)
        }
    }

    /** Saves the report card photo to the gallery and opens the share sheet (text apps included). */
    fun saveReportCadAndSendSMS(reportCardImageView: ImageView) {
        // Cleared first, so a later permission result does not share again.
        shouldShareReportCard = false
        // Nothing is shared if the image is not a bitmap or the gallery insert returns null.
        val bitmap = (reportCardImageView.drawable as? BitmapDrawable)?.bitmap ?: return
        val path = MediaStore.Images.Media.insertImage(contentResolver, bitmap, getHumanReadableServiceNameByServiceType(), null) ?: return
        val share = Intent(Intent.ACTION_SEND).setType("image/*").putExtra(Intent.EXTRA_STREAM, android.net.Uri.parse(path))
        startActivity(Intent.createChooser(share, null))
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty grant array (a cancelled request) or any denial skips the share.
        if (shouldShareReportCard && grantResults.isNotEmpty() && grantResults.all { it == android.content.pm.PackageManager.PERMISSION_GRANTED }) {
            saveReportCadAndSendSMS(binding.reportCardImageView)
        }
    }

    companion object {
        private const val EXTRA_WALK_ID = "EXTRA_WALK_ID"
        private const val EXTRA_DISPLAY_RECURRING_VIEW = "EXTRA_DISPLAY_RECURRING_VIEW"
        private const val EXTRA_REPORT = "EXTRA_REPORT"
        private const val EXTRA_IS_WALKER_CONFIRMATION_PAGE = "EXTRA_IS_WALKER_CONFIRMATION_PAGE"
        private const val EXTRA_IS_FROM_PAST_WALK = "EXTRA_IS_FROM_PAST_WALK"
        private const val EXTRA_TIP_PRICE = "EXTRA_TIP_PRICE"
        private const val EXTRA_REQUEST_IN_APP_REVIEW = "EXTRA_REQUEST_IN_APP_REVIEW"

        @JvmStatic
        fun createIntent(
            intent: Intent,
            walkId: Int,
            shouldDisplayRecurringView: Boolean,
            report: Report? = null,
            isWalkerConfirmationPage: Boolean = false,
            isFromPastWalk: Boolean = false,
            tipPrice: Float? = null,
            shouldRequestInAppReview: Boolean = false
        ): Intent = intent.apply {
            putExtra(EXTRA_WALK_ID, walkId)
            putExtra(EXTRA_DISPLAY_RECURRING_VIEW, shouldDisplayRecurringView)
            putExtra(EXTRA_REPORT, report)
            putExtra(EXTRA_IS_WALKER_CONFIRMATION_PAGE, isWalkerConfirmationPage)
            putExtra(EXTRA_IS_FROM_PAST_WALK, isFromPastWalk)
            // The tip is added only when given, so a reader can tell no tip from a tip of 0.
            tipPrice?.let { putExtra(EXTRA_TIP_PRICE, it) }
            putExtra(EXTRA_REQUEST_IN_APP_REVIEW, shouldRequestInAppReview)
        }
    }
}
