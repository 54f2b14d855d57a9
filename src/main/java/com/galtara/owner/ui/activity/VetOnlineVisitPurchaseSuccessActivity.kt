/*
 * Shows the confirmation after an online vet visit is bought, with the price string passed in
 * through createIntent. onCreate builds a white, flat toolbar with no title and uses a close icon
 * as the up indicator. syncUI then fills in the price and wires the only button. That button
 * finishes this screen and opens DrawerActivity on its HOME fragment. Pressing back only finishes
 * the screen.
 */
package com.galtara.owner.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.databinding.ActivityVetOnlineVisitPurchaseSuccessBinding
import com.lanvaria.wagandroid554504.ui.ActionBarUtils
import com.lanvaria.wagandroid554504.ui.activity.BaseActivity
import com.lanvaria.wagandroid554504.ui.activity.DrawerActivity

class VetOnlineVisitPurchaseSuccessActivity : BaseActivity() {
    private lateinit var binding: ActivityVetOnlineVisitPurchaseSuccessBinding
    override fun onBackPressed() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVetOnlineVisitPurchaseSuccessBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // apply works on the value returned by setupWithToolbarLegacy and restyles its toolbar.
        // The background is set to white, and elevation is set to zero so no shadow is drawn
        // beneath it.
        ActionBarUtils.setupWithToolbarLegacy(this, "", binding.toolbarInclude.root).apply {
            toolbar.setBackgroundColor(
                ContextCompat.getColor(
                    this@VetOnlineVisitPurchaseSuccessActivity,
                    R.color.background_white
                )
            )
            toolbar.elevation = 0f
        }
        supportActionBar?.setHomeAsUpIndicator(R.drawable.close_btn_green)
        syncUI()
    }

    private fun syncUI() {
        // If the extra is missing this is null, and the TextView shows empty text.
        val price = intent.getStringExtra(ARG_PRICE)
        binding.priceInfoTextView.text = price
        gotoMessagesButtonOnClickListener()
    }

    private fun gotoMessagesButtonOnClickListener() {
        binding.gotoMessagesButton.setOnClickListener {
            finish()
            startActivity(DrawerActivity.createIntent(this, DrawerActivity.FragmentEnum.HOME))
        }
    }

    companion object {
        const val VET_ONLINE_VISIT_PURCHASE_SUCCESS_SCREEN_REQUEST_CODE = 1004
        const val ARG_PRICE = "ARG_PRICE"
        @JvmStatic
        fun createIntent(context: Context, price: String): Intent {
            return Intent(context, VetOnlineVisitPurchaseSuccessActivity::class.java)
                .putExtra(ARG_PRICE, price)
        }
    }
}
