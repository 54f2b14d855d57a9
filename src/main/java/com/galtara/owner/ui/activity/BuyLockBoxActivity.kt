/*
 * Shows an offer screen whose buttons either open the lock box payment screen or go back. The
 * buttons are wired only once an owner is known. If the user manager already holds one, they are
 * set at once; otherwise the owner is loaded from the API under a progress dialog, stored in the
 * user manager, and then the buttons are set. This check runs on every onStart.
 */
package com.galtara.owner.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.databinding.ActivityBuyLockBoxBinding
import com.lanvaria.wagandroid554504.ui.activity.BaseActivity
import com.galtara.commons.R as Commons

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class BuyLockBoxActivity : BaseActivity() {

    companion object {

        @JvmStatic
        fun createIntent(context: Context): Intent {
            return Intent(context, BuyLockBoxActivity::class.java)
        }
    }

    private lateinit var binding: ActivityBuyLockBoxBinding

    private fun fetchOwnerInfoIfNotAvailableAndSyncUI() {
        if (mWagUserManager.user != null) {
            syncUI()
        } else {
            val disposable = apiClient.user
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    showProgressDialog()
                }.subscribe({ owner, err ->
                    dismissProgressDialog()
                    // A null error and a non-null owner are both required; any other outcome shows
                    // a retry alert and leaves the buttons without listeners.
                    if (err == null && owner != null) {
                        mWagUserManager.setOwner(owner)
                        syncUI()
                    } else {
                        showErrorAlertDialog(
                            getString(Commons.string.error),
                            getString(R.string.error_retry)
                        )
                    }
                })
            // The request is tied to stop or destroy; onStart runs it again when the screen
            // returns, so the owner is fetched and the buttons are set.
            addDisposableToClearOnStopOrDestroy(disposable)
        }
    }

    private fun getLockBoxButtonOnClick() {
        binding.getLockBoxButton.setOnClickListener {
            // Opens the payment screen without finishing this one.
            startActivity(BuyLockBoxPaymentActivity.createIntent(this))
        }
    }

    private fun noThanksTextViewOnClick() {
        binding.noThanksTextView.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Running again on a later start replaces each click listener rather than adding a second one.
     */
    private fun syncUI() {
        topBackArrowImageViewOnClick()
        getLockBoxButtonOnClick()
        noThanksTextViewOnClick()
    }

    private fun topBackArrowImageViewOnClick() {
        binding.topBackArrowImageView.setOnClickListener {
            onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityBuyLockBoxBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onStart() {
        super.onStart()

        fetchOwnerInfoIfNotAvailableAndSyncUI()
    }
}
