/*
 * Shows the user's credit cards in a list and hands the tapped card's id back to the calling
 * activity as its result. The injected presenter does the loading: the activity attaches to it,
 * asks it to fetch payment info, and gets callbacks for loading start, the wallet, an error and
 * loading end. onStop detaches and disposes the fetch. onStart repeats the attach and fetch only
 * after a stop, because onCreate already does both before the first start.
 */
package com.lanvaria.wagandroid554504.ui.payments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.databinding.ActivityCreditCardSelectorBinding
import com.lanvaria.wagandroid554504.ui.ActionBarUtils
import com.lanvaria.wagandroid554504.ui.activity.BaseActivity
import com.lanvaria.wagandroid554504.ui.payments.list.PaymentListAdapter
import com.lanvaria.wagandroid554504.ui.payments.list.PaymentsListScreen
import com.lanvaria.wagandroid554504.ui.payments.model.CreditCard
import com.lanvaria.wagandroid554504.ui.payments.model.PendingBalance
import com.lanvaria.wagandroid554504.ui.payments.model.WagCredits
import com.lanvaria.wagandroid554504.ui.payments.model.Wallet
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class CreditCardSelectorActivity : BaseActivity(), PaymentsListScreen {

    @Inject
    @JvmField
    var presenter: PaymentsListScreen.Presenter? = null
    private var fetchPaymentInfoDisposable: Disposable? = null
    /**
     * Set in onStop and cleared in onStart, so the first onStart after onCreate does not fetch a
     * second time.
     */
    private var isStopped = false

    private lateinit var binding: ActivityCreditCardSelectorBinding

    /**
     * The adapter calls this lambda when a row is tapped, which routes that row's card to
     * onCreditCardSelected.
     */
    val paymentListAdapter: PaymentListAdapter = PaymentListAdapter {
        onCreditCardSelected(it)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityCreditCardSelectorBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val title = getString(R.string.activity_select_card)
        ActionBarUtils.setupWithToolbar(this, title, binding.wagToolbarInclude.toolbar)

        binding.creditCardSelector.layoutManager = LinearLayoutManager(this)
        binding.creditCardSelector.adapter = paymentListAdapter

        // Attaches before fetching, the same order that onStart uses when it reloads.
        presenter?.attach(this)
        fetchPaymentInfoDisposable = presenter?.fetchUserPaymentInfo()
    }

    override fun onStart() {
        super.onStart()
        if (isStopped) {
            isStopped = false
            presenter?.attach(this)
            fetchPaymentInfoDisposable = presenter?.fetchUserPaymentInfo()
        }
    }

    /**
     * A null card is ignored and the screen stays open. Otherwise the card id goes back under the
     * "card_id" extra with RESULT_OK, and the activity closes.
     */
    override fun onCreditCardSelected(creditCard: CreditCard?) {
        creditCard?.let {
            val returnIntent = Intent().putExtra("card_id", creditCard.id)
            setResult(Activity.RESULT_OK, returnIntent)
            finish()
        }
    }

    override fun onErrorRetrievingUserPaymentInfo(t: Throwable) {
        showErrorAlertDialog(
            getString(R.string.ruh_roh_label),
            getString(R.string.unable_to_retrieve_payment_info_error_msg)
        )
    }

    override fun onFinishLoading() {
        dismissProgressDialog()
    }

    override fun onPastDueBalanceSelected(pastDueBalance: PendingBalance) {

    }

    /**
     * Only the wallet's creditCards are passed to the adapter, and each call replaces the rows
     * shown before.
     */
    override fun onRetrieveUserPaymentsInfo(wallet: Wallet) {
        paymentListAdapter.updateCredCardList(wallet.creditCards)
    }

    override fun onStartLoading() {
        showProgressDialog()
    }

    override fun onStop() {
        // Disposing the stored subscription stops an unfinished fetch from delivering results to a
        // stopped screen.
        super.onStop()
        presenter?.detach()
        isStopped = true

        // onStart reattaches and fetches again when the screen returns without recreation.
        fetchPaymentInfoDisposable?.let { sub ->
            if (!sub.isDisposed) {
                sub.dispose()
            }
        }
    }

    override fun onAddPaymentMethodSelected() {
        // noop
    }

    override fun onApplyPromoCodeSelected() {
        // noop
    }

    override fun onWagCreditSelected(wagCredits: WagCredits?) {
        // noop
    }

}
