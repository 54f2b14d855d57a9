/*
 * Shows the screen reached after an endorsement succeeds, then sends the user either to the home
 * drawer or to a wellness web page. onCreate injects dependencies, copies the intent extras built
 * by createIntent into fields, and hands off to setupUI, which fills the text views, wires the
 * buttons and fires the promo-code credit request. The network call and the template-data cleanup
 * run on the io scheduler, deliver on the main thread, and their disposables are registered with
 * the base activity. The skip button and the back button share one exit path.
 */
package com.galtara.owner.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.lanvaria.wagandroid554504.Injector
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.databinding.ActivityEndorsementSuccessV2Binding
import com.lanvaria.wagandroid554504.ui.activity.BaseActivity
import com.lanvaria.wagandroid554504.ui.activity.DrawerActivity
import com.lanvaria.wagandroid554504.util.gone
import com.lanvaria.wagandroid554504.util.show
import com.galtara.owner.api.response.PromoCodeResponse
import com.galtara.owner.persistence.repository.BranchWorkRepository
import com.galtara.owner.ui.activity.endorsement.EndorsementNavigationHandler
import com.galtara.owner.ui.activity.endorsement.EndorsementWebViewActivity
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class EndorsementSuccessActivity : BaseActivity() {
    private var promoCodeValue: String? = null
    private var promoCode: String? = null
    private var branchLink: String? = null
    private var campaign: String? = null
    private var walkerName: String? = null

    private lateinit var binding: ActivityEndorsementSuccessV2Binding

    @Inject
    lateinit var branchWorkRepository: BranchWorkRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEndorsementSuccessV2Binding.inflate(layoutInflater)
        // Injection has to finish before any click handler can run, because goHome reads
        // branchWorkRepository through deleteBranchTemplateData.
        Injector.obtain().applicationComponent().inject(this)
        setContentView(binding.root)
        promoCodeValue = intent?.getStringExtra(ARG_DISCOUNT_PROMO_CODE_VALUE)
        promoCode = intent?.getStringExtra(ARG_DISCOUNT_PROMO_CODE)
        branchLink = intent?.getStringExtra(ARG_ENDORSEMENT_BRANCH_LINK)
        campaign = intent?.getStringExtra(ARG_CAMPAIGN)
        // This key is a literal, not a companion constant, so it has to match the literal that
        // createIntent writes.
        walkerName = intent?.getStringExtra("ARG_WALKER_NAME")
        setupUI()
    }

    private fun setupUI() {
        toggleWelcomeView()
        setWalkerName()
        skipClickListener()
        wagWellnessClickListener()
        applyPromoCode()
    }

    private fun setWalkerName() {
        binding.endorsementWalkerTextView.text = getString(R.string.endorsement_success_walker, walkerName)
    }

    private fun toggleWelcomeView() {
        // EndorsementNavigationHandler.isFromPCGProfile is a shared flag read once here: when it
        // is true the welcome text is hidden, and otherwise it is shown.
        if (EndorsementNavigationHandler.isFromPCGProfile) {
            binding.endorsementWelcomeTextView.gone()
        } else {
            binding.endorsementWelcomeTextView.show()
        }
        // The flag is cleared after it is read, so the next time this screen opens it shows the
        // welcome text unless some other code sets the flag again.
        EndorsementNavigationHandler.isFromPCGProfile = false
    }

    private fun skipClickListener() {
        binding.skipButton.setOnClickListener { goHome() }
    }

    private fun wagWellnessClickListener() {
        binding.wagWellnessEndorsementView.setOnClickListener {
            val url = getString(R.string.wag_wellness_endorsement_link)
            startActivity(EndorsementWebViewActivity.createIntent(this, url, getString(R.string.wag_wellness)))
            // Finishing here takes this screen off the back stack, so leaving the web view does
            // not return to it.
            finish()
        }
    }

    private fun applyPromoCode() {
        // With no code in the intent, for example an extra that is absent or is "", no credit
        // request is made.
        if (promoCode.isNullOrEmpty()) {
            return
        }

        // The credit request runs off the main thread, and its result is only logged. Neither
        // success nor failure changes the screen.
        val disposable = mApiClient.addCredit(promoCode).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe (
                { response: PromoCodeResponse? ->
                    Timber.i("PromoCodeResponse: $response")
                },
                { throwable: Throwable? ->
                    Timber.e(throwable)
                }
            )
        addDisposableToClearOnStopOrDestroy(disposable)
    }

    private fun goHome() {
        // The cleanup is only scheduled here, and navigation to home follows straight after
        // without waiting for it to complete.
        deleteBranchTemplateData()
        startActivity(DrawerActivity.createIntent(this, DrawerActivity.FragmentEnum.HOME))
        finish()
    }

    private fun deleteBranchTemplateData() {
        val disposable =
            Completable
                .fromAction { branchWorkRepository.removeAllSplashAndFWETemplateData() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                    },
                    { throwable: Throwable? ->
                        Timber.e(throwable)
                    }
                )
        addDisposableToClearOnStopOrDestroy(disposable)
    }

    override fun onBackPressed() {
        // Back takes the same exit as the skip button: it clears the template data and goes to the
        // home drawer.
        goHome()
    }

    companion object {
        const val ARG_DISCOUNT_PROMO_CODE_VALUE = "ARG_DISCOUNT_PROMO_CODE_VALUE"
        const val ARG_DISCOUNT_PROMO_CODE = "ARG_DISCOUNT_PROMO_CODE"
        const val ARG_ENDORSEMENT_BRANCH_LINK = "ARG_ENDORSEMENT_BRANCH_LINK"
        const val ARG_CAMPAIGN = "ARG_CAMPAIGN"

        /**
         * Builds the intent that onCreate reads. Each extra key here must match the key onCreate
         * uses to read that value.
         */
        @JvmStatic
        fun createIntent(
            context: Context,
            campaign: String,
            discountPromoCodeValue: String,
            discountPromoCode: String,
            endorsementBranchLink: String,
            walkerName: String?
        ): Intent =
            Intent(context, EndorsementSuccessActivity::class.java)
                .putExtra(ARG_CAMPAIGN, ARG_CAMPAIGN)
                .putExtra(ARG_DISCOUNT_PROMO_CODE_VALUE, discountPromoCodeValue)
                .putExtra(ARG_DISCOUNT_PROMO_CODE, discountPromoCode)
                .putExtra(ARG_ENDORSEMENT_BRANCH_LINK, endorsementBranchLink)
                .putExtra(ARG_CAMPAIGN, campaign)
                .putExtra("ARG_WALKER_NAME", walkerName)
    }
}
