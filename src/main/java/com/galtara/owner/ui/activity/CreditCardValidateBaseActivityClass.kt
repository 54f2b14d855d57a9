package com.galtara.owner.ui.activity

import android.content.Intent
import com.lanvaria.wagandroid554504.constants.Constants
import com.lanvaria.wagandroid554504.ui.activity.BaseActivity
import com.lanvaria.wagandroid554504.ui.payments.CreditCardSelectorActivity
import com.lanvaria.wagandroid554504.ui.payments.add.AddCreditCardActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * Base of the screens that charge the owner: before going on it makes sure a default card is on
 * file (else opens the add-card screen), settles any past-due balance on it, and only then calls
 * [processFurtherWhenCreditCardIsValid].
 */
abstract class CreditCardValidateBaseActivity : BaseActivity() {
    /**
     * Kept so that a retry after the add-card or card-list screen shows or hides the spinner the
     * same way the first call did.
     */
    private var showSpinningBone = true

    abstract fun processFurtherWhenCreditCardIsValid()

    @JvmOverloads
    fun validateCreditCardAndProcessFurther(showSpinningBone: Boolean = true) {
        this.showSpinningBone = showSpinningBone
        addDisposable(mApiClient.cards.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { CreditCardValidateBaseActivityValidateCreditCardAndProcessFurtherDisposableClosure(showSpinningBone, this)(it) }
            .subscribe({ response ->
                val cards = response.all_cards.orEmpty()
                // When no card is flagged default, the first card on file is used.
                val default = cards.firstOrNull { it.is_default }
                when {
                    // The progress dialog is closed before leaving for the add-card screen.
                    cards.isEmpty() -> { dismissProgressDialog(); startActivityForResult(AddCreditCardActivity.createIntent(this), REQUEST_ADD_CREDIT_CARD) }
                    else -> checkPastDueBalanceOrNotAndProcessFurther((default ?: cards[0]).id)
                }
            }, ::onPaymentError))
    }

    /** Making the card the default answers with what is past due on it. */
    private fun checkPastDueBalanceOrNotAndProcessFurther(cardId: String) {
        addDisposable(mApiClient.postMakeDefaultCreditCard(cardId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { CreditCardValidateBaseActivityCheckPastDueBalanceOrNotAndProcessFurtherDisposableClosure(showSpinningBone, this)(it) }
            .subscribe({ response ->
                if ((response.past_due_info?.past_due ?: 0.0) > 0.0) payDueBalance(cardId)
                else { dismissProgressDialog(); processFurtherWhenCreditCardIsValid() }
            }, ::onPaymentError))
    }

    private fun payDueBalance(cardId: String) {
        addDisposable(mApiClient.postPayDueBalance(cardId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { CreditCardValidateBaseActivityPayDueBalanceDisposableClosure(showSpinningBone, this)(it) }
            .subscribe({ response ->
                dismissProgressDialog()
                // A failed payment sends the owner to the card list to pick another card.
                if (response.payment_succeeded) processFurtherWhenCreditCardIsValid()
                else startActivityForResult(Intent(this, CreditCardSelectorActivity::class.java), REQUEST_SELECT_CREDIT_CARD)
            }, ::onPaymentError))
    }

    private fun onPaymentError(throwable: Throwable) {
        Timber.e(throwable)
        dismissProgressDialog()
        showErrorAlertDialog(throwable.message ?: throwable.toString())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled add-card or card-list screen stops the flow, and nothing is charged.
        if (resultCode != RESULT_OK) return
        // the card picked on the card list becomes the default and pays what is past due
        val picked = data?.getStringExtra(Constants.CREDIT_CARD_ID)
        // A picked card skips the card fetch. A new card, or a list answer without an id, runs the
        // whole check again.
        if (requestCode == REQUEST_SELECT_CREDIT_CARD && picked != null) checkPastDueBalanceOrNotAndProcessFurther(picked)
        else if (requestCode == REQUEST_ADD_CREDIT_CARD || requestCode == REQUEST_SELECT_CREDIT_CARD) validateCreditCardAndProcessFurther(showSpinningBone)
    }
}
