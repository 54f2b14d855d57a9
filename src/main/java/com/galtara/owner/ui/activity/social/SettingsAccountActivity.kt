/*
 * Shows the signed-in owner's account settings. From this screen the owner can sign out, sign out
 * everywhere, deactivate or delete the account, or unlink a Google login. onCreate loads the
 * owner, fills the header through syncUI, registers every LiveData observer on
 * SocialLoginUpdateViewModel, then wires the buttons. Each click or menu action calls a view model
 * method, mostly after a confirmation dialog. The results come back through the observers, which
 * toggle the Google link section, show error dialogs or log the user out. unLinkedProviderName is
 * the only state the unlink click handler shares with its result observers.
 */
package com.galtara.owner.ui.activity.social

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.lanvaria.wagandroid554504.Injector
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.databinding.ActivityAccountSettingsBinding
import com.lanvaria.wagandroid554504.model.viewmodel.sociallogin.DeletionPreventionReasons
import com.lanvaria.wagandroid554504.model.viewmodel.sociallogin.SocialLoginUpdateViewModel
import com.lanvaria.wagandroid554504.ui.ActionBarUtils
import com.lanvaria.wagandroid554504.ui.activity.BaseActivity
import com.lanvaria.wagandroid554504.util.Dialogs
import com.lanvaria.wagandroid554504.util.fromHtml
import com.lanvaria.wagandroid554504.util.gone
import com.lanvaria.wagandroid554504.util.show
import com.galtara.commons.util.uppercaseFirst
import com.galtara.owner.persistence.repository.ScheduleEstimatePriceRepository
import com.galtara.owner.persistence.repository.TrainingTypeInfoRepository
import com.galtara.owner.persistence.repository.WagPremiumSubscribeRepository
import com.galtara.owner.ui.util.ImageUtils
import com.galtara.owner.util.CustomTabHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class SettingsAccountActivity : BaseActivity() {

    companion object {
        /**
         * Provider name sent when asking for or unlinking the linked account. It is also compared
         * with provider names returned from the view model.
         */
        const val GOOGLE = "google"

        @JvmStatic
        fun createIntent(context: Context): Intent {
            return Intent(context, SettingsAccountActivity::class.java)
        }
    }

    @Inject lateinit var scheduleEstimatePriceRepository: ScheduleEstimatePriceRepository
    @Inject lateinit var trainingTypeInfoRepository: TrainingTypeInfoRepository
    @Inject lateinit var wagPremiumSubscribeRepository: WagPremiumSubscribeRepository

    /**
     * Scoped to this activity by the viewModels delegate. Its LiveData values therefore outlive
     * the observers registered in setupObserver.
     */
    private val socialLoginUpdateViewModel by viewModels<SocialLoginUpdateViewModel>()

    /**
     * Stays empty until the user confirms an unlink, so the unlink observers ignore results and
     * errors that were not started by that action.
     */
    private var unLinkedProviderName: String = ""
    private lateinit var binding: ActivityAccountSettingsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to run before anything reads the @Inject fields.
        Injector.obtain().applicationComponent().inject(this)
        binding = ActivityAccountSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ActionBarUtils.setupWithToolbarLegacy(this, title.toString(), binding.toolbar.root)
        // The owner request starts before the observers are registered. This still works because
        // LiveData delivers the latest value once the activity reaches STARTED, which happens
        // after onCreate returns.
        fetchOwnerInfo()
        setupObserver()
        setupClickListener()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.menu_account_settings, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Delete is confirmed first. The confirm button passes the owner's userId to deleteOwner,
        // and deleteOwnerObserver handles the outcome. The method falls through to super whichever
        // item was tapped.
        if (item.itemId == R.id.delete_account) {
            Dialogs.alert(this,
                    getString(R.string.delete_wag_account_header),
                    getString(R.string.delete_wag_account_body),
                    getString(R.string.delete_confirmation),
                    DialogInterface.OnClickListener { dialog, _ ->
                        mWagUserManager?.let {
                            socialLoginUpdateViewModel.deleteOwner(
                                apiClientKotlin,
                                it.userId
                            )
                        }
                        dialog.dismiss()
                    },
                    getString(com.galtara.payments.R.string.cancel),
                    DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() })

        }
        return super.onOptionsItemSelected(item)
    }


    private fun fetchOwnerInfo() {
        // A cached owner skips the network and goes straight to syncUI. Otherwise the user call
        // runs on the io scheduler and delivers on the main thread, so the view can be touched in
        // the callback.
        if (mWagUserManager.user == null) {
            val disposable = apiClient.user
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { showProgressDialog() }
                    .subscribe { owner, e ->
                        dismissProgressDialog()
                        // Only a non-null owner with no error is stored and shown. A failure or an
                        // empty result goes to showFatalError instead.
                        if (e == null && owner != null) {
                            mWagUserManager.setOwner(owner)
                            syncUI()
                        } else {
                            showFatalError()
                        }
                    }
            // The subscription is handed to addDisposable rather than kept in a field.
            addDisposable(disposable)
        } else {
            syncUI()
        }
    }

    private fun syncUI() {
        // Does nothing when no owner is set. In that case the linked-provider request is not sent
        // and the header stays unfilled.
        val ownerData = mWagUserManager?.user
        ownerData?.let { owner ->
            socialLoginUpdateViewModel.getLinkedAccountProvider(apiClientKotlin, GOOGLE)
            binding.userName.text = owner.first_name
            binding.userEmail.text = owner.email
            // show user image
            ImageUtils.setCircularImage(binding.userImage,
                    owner.image_url,
                    R.drawable.ic_user_circular)
        }
    }


    /**
     * All observers are bound to this activity's lifecycle, so results only reach views while the
     * screen is active.
     */
    private fun setupObserver(){
        getLinkedAccountProviderObserver()
        getUnLinkedAccountProviderObserver()
        signOutObserver()
        signOutEverywhereObserver()
        deactivateMyAccountObserver()
        deleteOwnerObserver()
    }

    private fun getLinkedAccountProviderObserver(){
        socialLoginUpdateViewModel.socialLoginGetLinkedProviderLivedata.observe(this, Observer {
            // Null responses or responses without a provider leave the Google section as it is.
            it?.provider?.let { providerName ->
                Timber.i("social account linked provider name: $providerName")
                toggleSocialLoginProviderView(providerName)
            }
        })

        // errorLiveData is observed twice, here and in getUnLinkedAccountProviderObserver, so each
        // error goes to both observers.
        socialLoginUpdateViewModel.errorLiveData.observe(this, Observer(SettingsAccountActivityGetLinkedAccountProviderObserverClosure2))
    }

    private fun getUnLinkedAccountProviderObserver(){
        socialLoginUpdateViewModel.socialLoginUnLinkAccountLivedata.observe(this, Observer {
            // A false or null result does nothing here. Failures are reported through
            // errorLiveData instead.
            if (it == true) {
                Timber.i("social account unlink success: $it")
                // Example: the flow is confirmed with GOOGLE set, the view model emits true, and
                // the Google section is hidden. A success dialog then names the provider with its
                // first letter in upper case.
                if(unLinkedProviderName.isNotEmpty()) {
                    toggleUnlinkProviderView()
                    showAlertDialog(getString(R.string.success),getString(R.string.unlink_account_success_message,unLinkedProviderName.uppercaseFirst()))
                }
            }
        })

        socialLoginUpdateViewModel.errorLiveData.observe(this, Observer { errorMessage ->
            Timber.i("social account unlink error: $errorMessage")
            // Errors that arrive before any unlink was confirmed, such as a failed linked-provider
            // lookup, show no unlink dialog.
            if(unLinkedProviderName.isNotEmpty()) {
                showErrorAlertDialog(getString(R.string.ruh_roh_label), getString(R.string.error_body, "unlink your account"))
            }
        })
    }

    private fun signOutObserver(){
        socialLoginUpdateViewModel.socialLoginSignOutLivedata.observe(this, Observer {
            // Only true logs out. Both false and null show the sign-out error dialog.
            if (it == true) {
                Timber.i("sign out account success: $it")
                logoutUser()
            } else {
                showErrorAlertDialog(getString(R.string.ruh_roh_label), getString(R.string.error_body, "sign out"))
            }
        })
    }

    private fun signOutEverywhereObserver(){
        socialLoginUpdateViewModel.socialLoginSignOutEverywhereLivedata.observe(this, Observer {
            // Same handling as signOutObserver: true logs out, anything else shows the sign-out
            // error.
            if (it == true) {
                Timber.i("sign out account everywhere success: $it")
                logoutUser()
            } else {
                showErrorAlertDialog(getString(R.string.ruh_roh_label), getString(R.string.error_body, "sign out"))
            }
        })
    }

    private fun deactivateMyAccountObserver(){
        socialLoginUpdateViewModel.deactivateMyAccount.observe(this, Observer {
            // A successful deactivation logs the user out. False or null shows the deactivate
            // error dialog.
            if (it == true) {
                Timber.i("Deactivate account success: $it")
                logoutUser()
            } else {
                showErrorAlertDialog(getString(R.string.ruh_roh_label), getString(R.string.error_body, "deactivate account"))
            }
        })
    }

    /**
     * Maps a reason string to a message by comparing it with each DeletionPreventionReasons type.
     * Upcoming and in-progress services share one message. Null or any string that matches no type
     * falls back to the generic error body.
     */
    private fun deleteErrorMessagePopUp(message: String?) {
        val deleteFailedMessage = when {
                (message == DeletionPreventionReasons.HAS_UPCOMING_SERVICE.type ||
                    message == DeletionPreventionReasons.HAS_IN_PROGRESS_SERVICE.type) ->
            getString(R.string.deletion_failed_has_upcoming_service)
            message == DeletionPreventionReasons.HAS_PAST_DUE_BALANCE.type ->
            getString(R.string.deletion_failed_has_past_due_balance)
            message == DeletionPreventionReasons.HAS_OPEN_SUPPORT_TICKET.type ->
            getString(R.string.deletion_failed_has_open_support_ticket)
            message == DeletionPreventionReasons.HAS_ACTIVE_PREMIUM_SUBSCRIPTION.type ->
            getString(R.string.deletion_failed_has_active_premium_subscription)
            message == DeletionPreventionReasons.DOES_NOT_MEET_CRITERIA.type ->
            getString(R.string.deletion_failed_criteria_not_met)
            message == DeletionPreventionReasons.ALREADY_IN_REVIEW.type ->
            getString(R.string.deletion_failed_request_under_review)
            else -> getString(R.string.error_body_generic)
        }

        showErrorAlertDialog(
            getString(R.string.ruh_roh_label),
            deleteFailedMessage
        )
    }

    private fun deleteOwnerObserver(){

        socialLoginUpdateViewModel.deleteOwnerLiveData.observe(this) {

            // For "inProgress" or "initiated", the identity session URL opens in a custom tab. It
            // opens only when both the session and its URL are present. "verified" and "review"
            // send the status string through deleteErrorMessagePopUp. Any other status, or a null
            // response, does nothing.
            when (it?.status) {
                "inProgress", "initiated" -> {
                    it.identitySession?.let {
                        it.url?.let {
                            CustomTabHelper.openWebPageWithLink(
                                this,
                                getString(R.string.delete_card_account_header),
                                it
                            )
                        }
                    }
                }
                "verified", "review" ->
                    deleteErrorMessagePopUp(it.status)
            }
        }

        socialLoginUpdateViewModel.deleteOwnerErrorLiveData.observe(this){

            // Only status 400 with a non-null type shows a popup. Other error statuses pass
            // silently.
            if (it?.status == 400)
                it.type?.let { res ->
                    deleteErrorMessagePopUp(res)
               }
        }
    }

    private fun toggleSocialLoginProviderView(providerName :String){
        // The comparison ignores case, so "Google" or "GOOGLE" shows the section. Any other
        // provider name hides it.
        if(providerName.equals(GOOGLE,true)) {
            binding.googleLinkGroup.show()
        }else{
            binding.googleLinkGroup.gone()
        }
    }

    private fun toggleUnlinkProviderView(){
       // Unlike the show check, this match is case-sensitive. Only the exact GOOGLE value hides
       // the Google section.
       if(unLinkedProviderName.isNotEmpty()) {
           when (unLinkedProviderName) {
               GOOGLE -> {
                   binding.googleLinkGroup.gone()
               }
               else -> {
                   //nothing in case something unexpected happen
               }
           }
       }
    }

    private fun setupClickListener(){

        // The terms link text is built from HTML in a string resource, and a tap opens the terms
        // page in a custom tab.
        binding.wagTos.text = getString(R.string.wag_tos).fromHtml()

        binding.wagTos.setOnClickListener {
            CustomTabHelper.openWebPageWithLink(
                this,
                getString(R.string.terms_of_service),
                getString(R.string.terms_service_link)
            )
        }

        binding.deactivateMyAccount.setOnClickListener {
            Dialogs.alert(this,
                getString(R.string.deactivate_my_account),
                getString(R.string.sure_you_want_to_deactivate),
                getString(R.string.deactivate),
                DialogInterface.OnClickListener { dialog, _ ->
                    mWagUserManager?.let {
                        // Passes the owner's userId and a closure built with this activity to
                        // deactivateAccount. The result comes back through
                        // deactivateMyAccountObserver.
                        socialLoginUpdateViewModel.deactivateAccount(
                            apiClientKotlin,
                            it.userId,
                            SettingsAccountActivitySetupClickListenerClosure2x1x1x1(this)
                        )
                        dialog.dismiss()
                    }
                },
                getString(com.galtara.payments.R.string.cancel),
                DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() })
        }

        binding.unlinkGoogleAccount.setOnClickListener {
            Dialogs.alert(this,
                getString(R.string.unlink_google_account_header),
                getString(R.string.unlink_google_account_message),
                getString(R.string.unlink),
                DialogInterface.OnClickListener { dialog, _ ->
                    unLinkedProviderName = GOOGLE
                    socialLoginUpdateViewModel.unLinkAccountProvider(apiClientKotlin, unLinkedProviderName)
                    dialog.dismiss()
                },
                getString(com.galtara.payments.R.string.cancel),
                DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() })
        }

        binding.signOut.setOnClickListener {
            // Sign out is the only action here without a confirmation dialog. The result reaches
            // signOutObserver.
            socialLoginUpdateViewModel.signOut(apiClientKotlin)
        }
        binding.signoutEverywhere.setOnClickListener {
            Dialogs.alert(this,
                getString(R.string.signout_everywhere_header),
                getString(R.string.signout_everywhere_message),
                getString(R.string.sign_out),
                DialogInterface.OnClickListener { dialog, _ ->
                    socialLoginUpdateViewModel.signOutEverywhere(apiClientKotlin)
                    dialog.dismiss()
                },
                getString(com.galtara.payments.R.string.cancel),
                DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() })

        }
    }

    /**
     * Called by all three logout-on-success observers. It passes this activity to the user
     * manager's logout.
     */
    fun logoutUser() {
        mWagUserManager?.let {
          it.logout(this)
        }
    }
}
