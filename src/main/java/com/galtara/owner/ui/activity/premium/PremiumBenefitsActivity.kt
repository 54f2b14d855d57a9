/*
 * Shows the premium benefits list and, for users without premium, a header, a card and a join
 * button. createIntent stores the premium flag as an extra. onCreate reads that flag, gives it to
 * the list adapter, passes the view model's observed data to the adapter and starts a fetch.
 * onResume then shows either the banner or the non-premium views, never both.
 */
package com.galtara.owner.ui.activity.premium

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanvaria.wagandroid554504.databinding.ActivityPremiumBenefitsBinding
import com.lanvaria.wagandroid554504.ui.activity.BaseActivity
import com.lanvaria.wagandroid554504.util.gone
import com.lanvaria.wagandroid554504.util.show
import com.galtara.owner.adapters.PremiumBenefitsAdapter
import com.galtara.owner.ui.activity.WagPremiumJoinTakeOverActivity
import com.galtara.owner.viewmodels.PremiumBenefitsViewModel
import com.galtara.owner.viewmodels.PremiumBenefitsViewModelFactory
import kotlinx.coroutines.launch

class PremiumBenefitsActivity : BaseActivity() {

    companion object {
        /**
         * Extra key that createIntent writes and that onCreate and onResume read; a missing extra
         * reads as false.
         */
        const val IS_PREMIUM = "is_premium"

        @JvmStatic
        fun createIntent(context: Context, premium: Boolean): Intent {
            val intent = Intent(context, PremiumBenefitsActivity::class.java)
            intent.putExtra(IS_PREMIUM, premium)
            return intent
        }
    }

    /**
     * Set from the intent in onCreate; onResume re-reads it only while it is false, so once true
     * it stays true for this instance.
     */
    private var isPremium: Boolean = false

    private lateinit var premiumBenefitAdapter: PremiumBenefitsAdapter
    private val premiumBenefitsViewModel: PremiumBenefitsViewModel by viewModels {
        PremiumBenefitsViewModelFactory(
            apiClientKotlin,
            premiumBenefitsRepository
        )
    }
    private lateinit var binding: ActivityPremiumBenefitsBinding

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        binding = ActivityPremiumBenefitsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        isPremium = intent.getBooleanExtra(IS_PREMIUM, false)
        // The adapter receives the flag only here, so a later change made in onResume does not
        // reach it.
        premiumBenefitAdapter = PremiumBenefitsAdapter(wagEventsManager, isPremium)
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.premiumBenefitsRecyclerView.layoutManager = layoutManager
        binding.premiumBenefitsRecyclerView.adapter = premiumBenefitAdapter

        // Observation is bound to this activity's lifecycle, and each emitted value is passed to
        // the adapter's update.
        premiumBenefitsViewModel.premiumBenefitLiveData.observe(this,
            {
                premiumBenefitAdapter.update(it)
            })
        // The fetch runs in lifecycleScope, so it is cancelled if the activity is destroyed first.
        lifecycleScope.launch {
            premiumBenefitsViewModel.getPremiumBenefitsFromApi(isPremium)
        }
        binding.exitPremiumBenefits.setOnClickListener {
            finish()
        }

    }

    override fun onResume() {
        super.onResume()
        if (!isPremium) {
            isPremium = intent.getBooleanExtra(IS_PREMIUM, false)
        }
        binding.nonPremiumCTA.setOnClickListener {
            startActivity(WagPremiumJoinTakeOverActivity.createIntent(this))
            // Finishing after the launch keeps Back from returning to this screen.
            finish()
        }
        if (isPremium) {
            binding.nonPremiumHeader.gone()
            binding.wagPremiumCardView.gone()
            // Show the banner image for premium users
            binding.premiumBenefitsBannerImageView.show()
        } else {
            binding.nonPremiumHeader.show()
            binding.wagPremiumCardView.show()
            binding.premiumBenefitsBannerImageView.gone()
        }
    }

}
