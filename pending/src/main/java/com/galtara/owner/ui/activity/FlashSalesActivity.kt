/*
 * Shows a flash-sale screen for one offer. onCreate reads the offer id from the launching intent,
 * removes the launch extras and shows the book-now button in its disabled style. If the user
 * manager has no user yet, it fetches the user first and calls loadOfferDetails only after the
 * response is stored; otherwise it loads the offer at once. updateCountdownDisplay splits a
 * remaining time into four single-digit views, and onDestroy cancels whatever countDownTimer
 * holds.
 */
package com.galtara.owner.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.widget.Button
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import core.app.main.managers.ViewModelProviderHolder

import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.ui.activity.SnackBarActivity

import io.reactivex.android.schedulers.AndroidSchedulers

import java.text.DecimalFormat
import java.util.concurrent.TimeUnit

class FlashSalesActivity : SnackBarActivity() {

    companion object {
        private const val ARG_OFFER_ID = "ARG_OFFER_ID"
        private const val ARG_REQUEST_DEEP_LINK = "ARG_REQUEST_DEEP_LINK"
        private const val ARG_REQUEST_PUSH_NOTIFICATION = "ARG_REQUEST_PUSH_NOTIFICATION"
        const val initialValue = 0

        /**
         * Builds the launch intent. onCreate reads and then removes these same three keys, so a
         * change to a key must be made in both places.
         */
        @JvmStatic
        fun createIntent(
            context: Context,
            offerId: String,
            isFromDeepLink: Boolean,
            isFromPushNotification: Boolean
        ): Intent = Intent(context, FlashSalesActivity::class.java)
            .putExtra(
                ARG_OFFER_ID,
                offerId
            )
            .putExtra(
                ARG_REQUEST_DEEP_LINK,
                isFromDeepLink
            )
            .putExtra(
                ARG_REQUEST_PUSH_NOTIFICATION,
                isFromPushNotification
            )
    }

    /**
     * Null when the intent carried no offer id, in which case loadOfferDetails does nothing.
     */
    var offerId: String? = null
    /**
     * Kept as a field so that onDestroy can cancel it; the null-checked cancel there copes with it
     * never having been set.
     */
    var countDownTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_flash_sales)
        ViewModelProvider(this).get(ViewModelProviderHolder::class.java)
        offerId = intent.getStringExtra(ARG_OFFER_ID)
        intent.getBooleanExtra(ARG_REQUEST_DEEP_LINK, false)
        intent.getBooleanExtra(ARG_REQUEST_PUSH_NOTIFICATION, false)
        // The extras are removed only after they have been read, so any later read of this intent
        // finds none of these keys.
        intent.removeExtra(ARG_OFFER_ID)
        intent.removeExtra(ARG_REQUEST_DEEP_LINK)
        intent.removeExtra(ARG_REQUEST_PUSH_NOTIFICATION)

        // The button starts with the disabled look and stays that way until something calls
        // updateBookNowButton(true).
        updateBookNowButton(false)
        // The !! throws if the layout lacks this view; tapping the text leaves the screen the same
        // way as the back key.
        findViewById<TextView>(R.id.noThanksTextView)!!.setOnClickListener {
            super.onBackPressed()
        }

        // just to make sure we have the user details
        if(mWagUserManager.user == null) {
            // The offer load is chained inside the success handler because loadOfferDetails reads
            // the user's id from the manager.
            addDisposable(apiClient.user
                .i(b.d.k0.a.b())
                .e(AndroidSchedulers.mainThread())
                .c { }
                .g(
                    { userResponse ->
                        mWagUserManager.setOwner(userResponse)
                        loadOfferDetails()
                    },
                    { throwable ->
                    }
                ))
        } else {
            loadOfferDetails()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    fun loadOfferDetails() {
        offerId?.let {
            // user.id is read without a null check, so this must only run once a user is present,
            // which onCreate arranges before calling it.
            addDisposable(apiClient.getFlashSaleOfferDetails(mWagUserManager.user.id, it)
                .i(b.d.k0.a.b())
                .e(AndroidSchedulers.mainThread())
                .c { }
                .g(
                    { response ->
                    },
                    {
                    }
                )
            )
        }
    }

    /**
     * Enabled state, text colour and background change together so the button's look matches
     * whether it can be tapped: true gives white text on the green drawable, and false gives
     * silver-gray text on the lighter-gray disabled drawable.
     */
    fun updateBookNowButton(shouldEnable: Boolean) {
        findViewById<Button>(R.id.bookNowButton)!!.isEnabled = shouldEnable
        if (shouldEnable) {
            findViewById<Button>(R.id.bookNowButton)!!.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.font_white
                )
            )
            findViewById<Button>(R.id.bookNowButton)!!.setBackgroundResource(com.galtara.commons.R.drawable.btn_green)
        } else {
            findViewById<Button>(R.id.bookNowButton)!!.setTextColor(
                ContextCompat.getColor(
                    this,
                    com.galtara.commons.R.color.silver_gray
                )
            )
            findViewById<Button>(R.id.bookNowButton)!!.setBackgroundResource(com.galtara.commons.R.drawable.btn_green_with_lighter_gray_disable)
        }
    }

    /**
     * Renders the time as MM:SS. Minutes are taken modulo 60, so whole hours are dropped:
     * 3,725,000 ms is 62 minutes and 5 seconds, and it shows as 0 2 0 5.
     */
    fun updateCountdownDisplay(millisUntilFinished: Long) {
        // The "00" pattern pads to two digits, so indexes 0 and 1 below exist for the 0–59 values
        // the modulo gives from non-negative input.
        val formatter = DecimalFormat("00")
        val minutes = formatter.format(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60)
            .toCharArray()
        val seconds = formatter.format(TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60)
            .toCharArray()
        findViewById<TextView>(R.id.minuteFirstDigitTextView)!!.text = minutes[0].toString()
        findViewById<TextView>(R.id.minuteSecondDigitTextView)!!.text = minutes[1].toString()
        findViewById<TextView>(R.id.secFirstDigitTextView)!!.text = seconds[0].toString()
        findViewById<TextView>(R.id.secSecondDigitTextView)!!.text = seconds[1].toString()
    }
    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops further ticks from writing into the views of a destroyed activity.
        countDownTimer?.cancel()
        countDownTimer = null
    }
}
