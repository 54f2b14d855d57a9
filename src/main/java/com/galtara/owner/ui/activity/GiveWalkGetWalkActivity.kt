/*
 * Shows a referral screen from which the signed-in owner shares an invite message, either through
 * the system share sheet or through the contacts screen. onCreate reads the credit passed in by
 * createIntent. When that credit is zero, it asks the view model for referral data straight away.
 * It then makes sure an owner is loaded before the click listeners are wired. Both clickable
 * controls reuse a cached referral message and fetch it on the first tap.
 * isSendInvitesButtonClicked records which control asked, so the LiveData observer can send the
 * result to the right place.
 */
package com.galtara.owner.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.databinding.ActivityGiveWalkGetWalkBinding
import com.lanvaria.wagandroid554504.model.viewmodel.GiveWalkGetWalkViewModel
import com.lanvaria.wagandroid554504.ui.activity.BaseActivity
import com.galtara.owner.api.response.GiveWalkGetWalkResponse
import com.galtara.owner.api.response.Owner
import com.galtara.owner.ui.fragment.dialogfragment.GiveWalkGetWalkDialogFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.util.Locale

class GiveWalkGetWalkActivity : BaseActivity(), GiveWalkGetWalkDialogFragment.ItemClickListener {

    /**
     * Holds whole credit units. From the extras it is used as given; from a response it is
     * referredCredits divided by 100.
     */
    private var freeCredit = 0
    private val giveWalkGetWalkViewModel: GiveWalkGetWalkViewModel by viewModels()
    /**
     * Set to true by the send-invites button and to false by the promo card, before any fetch. The
     * observer reads it to pick the destination.
     */
    private var isSendInvitesButtonClicked = false

    private lateinit var binding: ActivityGiveWalkGetWalkBinding

    /**
     * Stays empty until a response arrives with non-zero credits and a non-empty link. The
     * listeners treat empty as not fetched yet and request again.
     */
    private var referralMessage = ""

    /**
     * Handles the click event for close/back button.
     */
    private fun closeButtonOnClickListener() {
        binding.closeBtn.setOnClickListener { finish() }
    }

    /**
     * Handles user information
     *
     */
    private fun fetchOwnerInfo() {
        // If user is not already fetched in session
        if (mWagUserManager.user == null) {
            // Runs only when no user is cached. The progress dialog appears on subscribe, and the
            // result is handled on the main thread.
            val call = apiClient.user
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { this.showProgressDialog() }
            // A non-null owner is stored and the listeners are wired. An error or a null owner
            // shows the fatal error, and the buttons stay unwired.
            this.addDisposable(call.subscribe { user: Owner?, t: Throwable? ->
                this.dismissProgressDialog()
                if (t == null && user != null) {
                    mWagUserManager.setOwner(user)
                    syncUI()
                } else {
                    showFatalError()
                }
            })
        } else {
            syncUI()
        }
    }

    /**
     * observe Livedata from Give walk get walk viewModel
     */
    private fun giveWalkGetWalkObserver() {

        // Every response with a link is routed by the flag. This includes the fetch started from
        // onCreate, where the flag is still false, so that response opens the share chooser.
        giveWalkGetWalkViewModel.giveWalkGetWalkLiveData.observe(this) { response: GiveWalkGetWalkResponse ->
            dismissProgressDialog()
            Timber.i("give walk get walk response: $response")
            // A null referredCredits only dismisses the dialog and logs, with no UI change. Zero
            // shows the error dialog instead.
            if (response.referredCredits != null) {
                if (response.referredCredits != 0){
                    // Uses integer division, so 250 becomes 2 and 1550 becomes 15.
                    freeCredit = response.referredCredits!! / 100
                    binding.promoCard.text = getString(R.string.free_walks_credit, freeCredit)
                    binding.noteTextView.text = getString(
                        R.string.invite_a_friend_to_wag_and_you_ll_both_receive_a_free_walk,
                        freeCredit
                    )

                    // With an empty or null link, referralMessage stays empty, so the next tap
                    // fetches again.
                    if (!response.link.isNullOrEmpty()) {
                        // Formats the credit and link into the message with US locale rules.
                        referralMessage = String.format(
                            Locale.US,
                            getString(R.string.give_walk_get_walk_referral_SMS_copy),
                            freeCredit,
                            response.link
                        )
                        if (isSendInvitesButtonClicked) {
                            startActivity(
                                ReferFriendsContactActivity.createIntent(
                                    this,
                                    referralMessage
                                )
                            )
                        } else {
                            launchNativeSharing(referralMessage)
                        }
                    }
                } else {
                    showErrorAlertDialog(
                        getString(R.string.ruh_roh_label),
                        getString(
                            R.string.error_body,
                            "get the invite link"
                        )
                    )
                }
            }
        }

        giveWalkGetWalkViewModel.errorLiveData.observe(this) {
            dismissProgressDialog()
            Timber.i("give walk get walk error response: $it")
            showErrorAlertDialog(
                getString(R.string.ruh_roh_label),
                getString(R.string.error_body, "get the invite link")
            )
        }
    }

    /**
     * Required by the dialog listener interface and does nothing on this screen.
     */
    override fun onGotItClick() {
        //Not needed here
    }

    /**
     * Launch native sharing using android intent
     */
    private fun launchNativeSharing(sharingText: String) {
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.putExtra(Intent.EXTRA_TEXT, sharingText)
        shareIntent.type = "text/plain"

        // Opens the chooser only if some app accepts plain text; otherwise the tap does nothing.
        if (shareIntent.resolveActivity(packageManager) != null) {
            startActivity(Intent.createChooser(shareIntent, this.getString(R.string.share_to)))
        }
    }

    /**
     * Handles the click event for SEND INVITES button click
     */
    private fun sendInvitesButtonOnClickListener() {
        binding.sendInvitesButton.setOnClickListener {
            // The flag must be set before the fetch so the observer opens the contacts screen
            // rather than the share sheet.
            isSendInvitesButtonClicked=true
            if (referralMessage.isEmpty()) {
                // The user id is turned into an Int through its string form. No progress dialog is
                // shown for this fetch.
                giveWalkGetWalkViewModel.giveWalkGetWalk(
                    apiClientKotlin,
                    mWagUserManager?.userId.toString().toInt(),
                    true
                )
            } else {
                startActivity(
                    ReferFriendsContactActivity.createIntent(
                        this,
                        referralMessage
                    )
                )
            }
        }
    }

    /**
     * Handles the click event for share promo card click
     */
    private fun sharePromoCardImageViewOnClickListener() {
        binding.promoCard.setOnClickListener {
            // A false flag makes a fetched result go to the share chooser.
            isSendInvitesButtonClicked=false
            if (referralMessage.isEmpty()) {
                giveWalkGetWalkViewModel.giveWalkGetWalk(
                    apiClientKotlin,
                    mWagUserManager?.userId.toString().toInt(),
                    true
                )
            } else {
                launchNativeSharing(sharingText = referralMessage)
            }
        }
    }

    /**
     * Sets up the UI elements for this page.
     */
    private fun syncUI() {
        // These listeners are attached only once an owner is available, either cached or just
        // fetched.
        sharePromoCardImageViewOnClickListener()
        sendInvitesButtonOnClickListener()
        closeButtonOnClickListener()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGiveWalkGetWalkBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Without extras, nothing is fetched or displayed until a control is tapped.
        val extras = intent?.extras
        if (extras != null) {
            freeCredit = extras.getInt(EXTRA_FREE_CREDIT)

            // A zero credit triggers a fetch of the referral data before any text is shown.
            if (freeCredit == 0) {
                showProgressDialog()
                giveWalkGetWalkViewModel.giveWalkGetWalk(
                    apiClientKotlin,
                    mWagUserManager?.userId.toString().toInt(),
                    false
                )
            } else {
                binding.promoCard.text = getString(R.string.free_walks_credit, freeCredit)
                binding.noteTextView.text = getString(
                    R.string.invite_a_friend_to_wag_and_you_ll_both_receive_a_free_walk,
                    freeCredit
                )
            }
        }
        fetchOwnerInfo()
        // Registered after the fetch request. LiveData still delivers any value it already holds
        // once this activity becomes active.
        giveWalkGetWalkObserver()

    }

    companion object {
        const val EXTRA_FREE_CREDIT = "free_credit"

        /**
         * Lets Java callers call createIntent directly on the class.
         */
        @JvmStatic
        fun createIntent(context: Context, credit: Int): Intent {
            return Intent(
                context,
                GiveWalkGetWalkActivity::class.java
            ).putExtra(EXTRA_FREE_CREDIT, credit)
        }
    }
}
