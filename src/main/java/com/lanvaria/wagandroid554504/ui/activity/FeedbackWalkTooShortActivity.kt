/*
 * Shows a full-screen message built from intent extras that name a dog and a walker, and that may
 * carry a credit amount. Whether that credit is positive decides which of two string resources is
 * used. The close button and the back key both finish this screen and open DrawerActivity, passing
 * on the rating extra. createIntent writes the same four keys that onCreate reads.
 */
package com.lanvaria.wagandroid554504.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.databinding.ActivityFragmentFeedbackBinding
import com.lanvaria.wagandroid554504.util.NumberUtil

class FeedbackWalkTooShortActivity : BaseActivity() {

    private var dogName: String = ""
    private var walkerName: String = ""
    /**
     * Starts at -1.0 and is also the fallback for getDoubleExtra, so a missing credit extra fails
     * the > 0 check and selects the no-credit text.
     */
    private var creditAmount: Double = -1.0
    private var rating: Int = 0

    private lateinit var binding: ActivityFragmentFeedbackBinding

    private fun setupClickListeners() {
        binding.closeButton.setOnClickListener { startDrawerActivity() }
    }

    /**
     * Finishes this screen, then starts DrawerActivity with the rating read in onCreate, which is
     * 0 when the extra was absent.
     */
    private fun startDrawerActivity() {
        finish()
        startActivity(DrawerActivity.createIntent(this, rating))
    }

    /**
     * Runs the normal back handling and then opens DrawerActivity, so back and the close button
     * end in the same place.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        startDrawerActivity()
    }

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        binding = ActivityFragmentFeedbackBinding.inflate(layoutInflater)
        setContentView(binding.root)
        actionBar?.hide()

        if (intent != null) {
            dogName = intent.getStringExtra(DOG_NAME_BUNDLE) ?: ""
            walkerName = intent.getStringExtra(WALKER_NAME_BUNDLE) ?: ""
            creditAmount = intent.getDoubleExtra(CREDIT_BUNDLE, creditAmount)
            rating = intent.getIntExtra(WALK_RATING, 0)
        }

        // Example: a credit of 5.0 selects the credit text, with the amount passed through
        // NumberUtil.toLocaleCurrency; a credit of 0.0 or the -1.0 default selects the text
        // without an amount.
        if (creditAmount > 0) {
            binding.contentText.setText(
                getString(
                    R.string.we_are_sorry_with_credit,
                    dogName,
                    walkerName,
                    NumberUtil.toLocaleCurrency(creditAmount, 2),
                    dogName
                )
            )
        } else {
            binding.contentText.setText(
                getString(
                    R.string.we_are_sorry_no_credit,
                    dogName,
                    walkerName,
                    dogName
                )
            )
        }

        setupClickListeners()
    }

    companion object {
        const val DOG_NAME_BUNDLE = "dog_name"
        const val WALKER_NAME_BUNDLE = "walk_name"
        const val CREDIT_BUNDLE = "credit"
        const val WALK_RATING = "WALK_RATING"

        /**
         * Does the same as the close button for callers that hold the activity; the view argument
         * is ignored.
         */
        @JvmStatic
        fun onCloseClick(activity: FeedbackWalkTooShortActivity, view: android.view.View) = activity.startDrawerActivity()

        /**
         * The credit is put as a Double so that getDoubleExtra in onCreate finds it under
         * CREDIT_BUNDLE.
         */
        fun createIntent(context: Context, dogName: String, walkerName: String, credit: Double, rating: Int) =
            Intent(context, FeedbackWalkTooShortActivity::class.java)
                .putExtra(DOG_NAME_BUNDLE, dogName)
                .putExtra(WALKER_NAME_BUNDLE, walkerName)
                .putExtra(CREDIT_BUNDLE, credit)
                .putExtra(WALK_RATING, rating)
    }
}
