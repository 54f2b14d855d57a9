/*
 * Offers a first booking after signup: each tile opens a booking flow for one service type, close,
 * book-later and back lead to the drawer screen, and the banner applies a fixed promo code.
 * onCreate inflates the binding, wires listeners, posts a presentation event and refreshes the
 * stored owner. Both API calls run on the io scheduler, report on the main thread and register
 * their disposables with the base activity.
 */
package com.galtara.owner.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.databinding.ActivityCongratsBookFirstWalkChoiceBinding
import com.lanvaria.wagandroid554504.managers.WagEventsManager
import com.lanvaria.wagandroid554504.ui.activity.BaseActivity
import com.lanvaria.wagandroid554504.ui.activity.DrawerActivity
import com.lanvaria.wagandroid554504.ui.activity.ExpressBookingActivity
import com.lanvaria.wagandroid554504.util.gone
import com.lanvaria.wagandroid554504.util.show
import com.galtara.owner.api.response.PromoCodeResponse
import com.galtara.owner.api.response.WagServiceType
import com.galtara.owner.ui.activity.booking.overnight.BookCreateCustomOvernightActivity
import com.galtara.owner.ui.activity.booking.overnight.BookCreateCustomOvernightActivity.Companion.BOOK_OVERNIGHT_SERVICE_REQUEST_CODE
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class CongratsBookFirstWalkChoiceActivity : BaseActivity() {

    private lateinit var binding: ActivityCongratsBookFirstWalkChoiceBinding
    private lateinit var wagEventManager: WagEventsManager

    companion object {
        /**
         * Fixed code that callPromoCode sends to addCredit.
         */
        const val PROMO_CODE = "BOOKNOW5OFF"

        @JvmStatic
        fun createIntent(context: Context): Intent {
            return Intent(context, CongratsBookFirstWalkChoiceActivity::class.java)
        }
    }

    /**
     * Passes the flag as ARG_IS_BOOKING_NOW; every caller in this class passes false.
     */
    private fun startDrawerActivity(isBookingOnSignUp: Boolean) {
        val intent = Intent(this, DrawerActivity::class.java)
        intent.putExtra("ARG_IS_BOOKING_NOW", isBookingOnSignUp)
        startActivity(intent)
    }

    private fun syncUI() {
        binding.close.setOnClickListener {
            startDrawerActivity(false)
        }

        binding.bookLater.setOnClickListener {
            startDrawerActivity(false)
        }

        binding.flashBannerLayout.setOnClickListener {
            callPromoCode()
        }

        // Walk and drop-in open express booking with the service type's value, while sitting and
        // boarding below open the overnight flow for a result.
        binding.walkTile.setOnClickListener {
            startActivity(ExpressBookingActivity.createIntent(this, WagServiceType.WALK.value))
        }

        binding.dropInTile.setOnClickListener {
            startActivity(ExpressBookingActivity.createIntent(this, WagServiceType.WAG_DROP_IN_VISIT.value))
        }

        binding.sittingTile.setOnClickListener {
            val intent = BookCreateCustomOvernightActivity.createIntent(this, WagServiceType.SITTING)
            // Both overnight tiles use the same request code; reorder-to-front reuses an existing
            // booking screen instead of stacking a new one.
            startActivityForResult(intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT), BOOK_OVERNIGHT_SERVICE_REQUEST_CODE)
        }

        binding.boardingTile.setOnClickListener {
            val intent = BookCreateCustomOvernightActivity.createIntent(this, WagServiceType.BOARDING)
            startActivityForResult(intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT), BOOK_OVERNIGHT_SERVICE_REQUEST_CODE)
        }
    }

    fun callPromoCode() {
        mApiClient
                .addCredit(Companion.PROMO_CODE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // The disposable is registered before the request runs, and the progress
                    // dialog stays up until the success or error handler dismisses it.
                    addDisposable(it)
                    showProgressDialog()
                }
                .subscribe(
                        this::processPromoCodeResponse,
                        {
                            // Every failure gets the same generic alert, whatever the cause.
                            dismissProgressDialog()
                            showErrorAlertDialog(
                                    getString(R.string.ruh_roh_label),
                                    getString(R.string.unable_to_add_promo_code_error_msg)
                            )
                        }
                )
    }

    fun fetchUser() {
        // Errors are only logged, so a failed fetch never calls setOwner and the manager keeps
        // whatever owner it already held.
        mApiClient.getUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { owner -> mWagUserManager.setOwner(owner) },
                        { e -> Timber.e(e) }
                )
                .let({
                    // Registered for clearing on stop or destroy, unlike callPromoCode, which uses
                    // addDisposable.
                    this.addDisposableToClearOnStopOrDestroy(
                            it
                    )
                })
    }

    override fun onBackPressed() {
        // super runs first, so the default back handling happens before the drawer screen is
        // started.
        super.onBackPressed()

        startDrawerActivity(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityCongratsBookFirstWalkChoiceBinding.inflate(layoutInflater)

        setContentView(binding.root)

        syncUI()

        wagEventManager = ViewModelProviders.of(this).get(WagEventsManager::class.java)

        // Posted once for each onCreate, so also again whenever the activity is recreated.
        val map = hashMapOf<String, Any>()
        map["name"] = "signup_book_now"
        wagEventManager.postSegmentEvent("Takeover Presented", map)

        fetchUser()
    }

    /**
     * The header and CTA switch to the applied state even when responseModel is null; only a
     * non-null response shows its success title and message.
     */
    fun processPromoCodeResponse(responseModel: PromoCodeResponse?) {
        dismissProgressDialog()
        binding.discountHeaderTextView.text = getString(R.string.promo_applied)
        binding.discountExpiration.gone()
        binding.discountCTA.show()
        responseModel?.let { promoCodeResponse ->
            showAlertDialog(
                    promoCodeResponse.success_title,
                    promoCodeResponse.success_message
            )
        }
    }
}
