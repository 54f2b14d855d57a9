package com.galtara.owner.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.databinding.ActivityBuyLockBoxPaymentBinding
import com.lanvaria.wagandroid554504.ui.activity.DrawerActivity
import com.lanvaria.wagandroid554504.util.gone
import com.lanvaria.wagandroid554504.util.show
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * Orders a lockbox to the owner's address: shows the price, lets the address be edited, and once a
 * valid card is on file sends the request; the home screen then confirms the order.
 */
class BuyLockBoxPaymentActivity : CreditCardValidateBaseActivity() {
    private lateinit var binding: ActivityBuyLockBoxPaymentBinding

    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent = Intent(context, BuyLockBoxPaymentActivity::class.java)

        @JvmStatic
        fun handlePayNowClick(activity: BuyLockBoxPaymentActivity, view: View) {
            // A blank address stops here with an error, before any card check or request.
            if (activity.shippingAddress().isBlank()) {
                activity.showErrorAlertDialog(activity.getString(R.string.error), activity.getString(R.string.error_retry))
            } else {
                activity.validateCreditCardAndProcessFurther()
            }
        }

        @JvmStatic
        fun handleEditIconClick(activity: BuyLockBoxPaymentActivity, view: View) = activity.setAddressEditable(true)

        @JvmStatic
        fun handleTopBackArrowClick(activity: BuyLockBoxPaymentActivity, view: View) = activity.onBackPressed()

        @JvmStatic
        fun handleDropDownClick(activity: BuyLockBoxPaymentActivity, view: View) = with(activity.binding.shippingHandlingLinearLayout) {
            // Each tap flips the shipping and handling breakdown between shown and gone.
            if (visibility == View.VISIBLE) gone() else show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBuyLockBoxPaymentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mWagUserManager.user?.let { owner ->
            binding.ownerFullNameEditText.setText(listOfNotNull(owner.first_name, owner.last_name).joinToString(" "))
            binding.streetAndAptEditText.setText(listOfNotNull(owner.address, owner.apt).filter { it.isNotBlank() }.joinToString(" "))
            binding.cityStateAndZipCodeEditText.setText(listOfNotNull(owner.state, owner.zipcode).filter { it.isNotBlank() }.joinToString(" "))
            // With a price breakdown, all three amounts are shown. Without one, only the total is
            // set, from lockbox_price.
            owner.lockbox_prices?.let { prices ->
                binding.lockBoxPriceTextView.text = prices.lockbox
                binding.shippingHandlingPriceTextView.text = prices.fee
                binding.totalPriceTextView.text = prices.total
            } ?: run { binding.totalPriceTextView.text = owner.lockbox_price }
        }
        // The fields start locked; only the edit icon unlocks them.
        setAddressEditable(false)
        binding.payNowButton.setOnClickListener(BuyLockBoxPaymentClickListener(this, 0))
        binding.editIconImageView.setOnClickListener(BuyLockBoxPaymentClickListener(this, 1))
        binding.topBackArrowImageView.setOnClickListener(BuyLockBoxPaymentClickListener(this, 2))
        binding.dropDownImageView.setOnClickListener(BuyLockBoxPaymentClickListener(this, 3))
    }

    private fun setAddressEditable(editable: Boolean) {
        listOf(binding.ownerFullNameEditText, binding.streetAndAptEditText, binding.cityStateAndZipCodeEditText).forEach { it.isEnabled = editable }
    }

    /**
     * Blank lines are dropped and the rest joined with ", ". For example, "12 Main St Apt 4" and
     * "CA 94105" give "12 Main St Apt 4, CA 94105"; if both are blank the result is "".
     */
    private fun shippingAddress() = listOf(binding.streetAndAptEditText.text, binding.cityStateAndZipCodeEditText.text)
        .map { it.toString().trim() }.filter { it.isNotEmpty() }.joinToString(", ")

    /** The card is valid and nothing is past due: the lockbox is ordered to the address shown. */
    override fun processFurtherWhenCreditCardIsValid() {
        addDisposable(mApiClient.requestLockBox(shippingAddress())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showProgressDialog() }
            .subscribe({
                dismissProgressDialog()
                // The home screen is told the order went through, and finish() keeps back
                // navigation from returning to this paid screen.
                startActivity(DrawerActivity.createIntent(this).putExtra("lockbox_confirmed", true))
                finish()
            }, { throwable ->
                Timber.e(throwable)
                // The progress dialog is dismissed on both the success and the error path.
                dismissProgressDialog()
                showErrorAlertDialog(getString(R.string.error), getString(R.string.error_retry))
            }))
    }
}
