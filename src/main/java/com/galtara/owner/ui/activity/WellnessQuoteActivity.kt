/*
 * Shows a screen that fetches a wellness quote and opens it in a web view. Tapping the quote
 * button shows a progress dialog and asks the view model for quotes using the stored role id. The
 * observer on the quote live data then dismisses the dialog. On success it opens the quote's
 * external URL in a web view and closes this screen; on failure it shows an error alert.
 */
package com.galtara.owner.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.databinding.ActivityWellnessQuoteBinding
import com.lanvaria.wagandroid554504.ui.activity.BaseActivity
import com.lanvaria.wagandroid554504.ui.activity.WebViewActivity
import com.galtara.owner.viewmodels.WagWellnessViewModel
import com.galtara.owner.viewmodels.WagWellnessViewModelFactory

class WellnessQuoteActivity : BaseActivity() {
    private lateinit var binding: ActivityWellnessQuoteBinding

    /**
     * Created lazily by the factory from the API client and persistent data manager, so the view
     * model is first built when onCreate registers the observer.
     */
    val wellnessViewModel by viewModels<WagWellnessViewModel> {
        WagWellnessViewModelFactory(apiClientKotlin, mPersistentDataManager)
    }

    companion object {
        fun createIntent(context: Context?): Intent {
            return Intent(context, WellnessQuoteActivity::class.java)
        }
    }

    // -- overrides

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)

        binding = ActivityWellnessQuoteBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.closeButton.setOnClickListener {
            finish()
        }

        // The pair is destructured into a success flag and a nullable quote, and updates are only
        // delivered while this activity is at least started.
        wellnessViewModel.wagWellnessQuoteLiveData.observe(this) {
            val (success, quote) = it

            dismissProgressDialog()
            if (success) {
                // A successful result with a null quote or null external URL only dismisses the
                // dialog: the screen stays open and no message is shown.
                quote?.let {
                    it.externalUrl?.let {
                        startActivity(
                            WebViewActivity.createIntent(
                                this,
                                it,
                                getString(R.string.wag_wellness)
                            )
                        )

                        // Finishing right after launching the web view keeps this screen out of
                        // the back stack.
                        finish()
                    }
                }
            } else {
                showAlertDialog(
                    getString(R.string.ruh_roh_label),
                    String.format(getString(R.string.error_body), getString(R.string.get_wellness_quote))
                )
            }
        }

        binding.getQuoteButton.setOnClickListener {
            showProgressDialog()
            wellnessViewModel.setCurrentQuotes(mPersistentDataManager.roleId)
        }
    }
}
