/*
 * Shows a bottom sheet for settling a past-due balance. Each time it resumes, it fetches the
 * account's saved cards on an IO thread, stores them in creditCardList and rebuilds the view
 * through syncUI. If any card is on file, it offers four exclusive radio options with Cancel and
 * Submit. If none is, it offers Google Pay, an add-card button and a close link. Choices go to the
 * host through Listener together with the dialog, except direct Google Pay charges, which go to
 * GooglePayManager; the show helpers must set pastBalanceInfo and listener before showNow.
 */
package com.lanvaria.wagandroid554504.ui.payments

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.databinding.DialogFragmentPastDueBalanceBottomSheetBinding
import com.lanvaria.wagandroid554504.ui.payments.model.CreditCard
import com.lanvaria.wagandroid554504.ui.payments.model.transform.ApiCardsToCreditCardArray
import com.galtara.commons.util.formatValueWithDollarSignAnd2Decimal
import com.galtara.owner.api.ApiClient
import com.galtara.payments.managers.GooglePayManager
import com.galtara.payments.model.PastBalanceInfo
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber

class PastDueBalanceBottomSheetDialog: BottomSheetDialogFragment() {

    companion object {
        const val TAG = "PastDueBalanceBottomSheetDialog"

        @JvmStatic
        fun show(fragmentActivity: FragmentActivity, pastBalanceInfo: PastBalanceInfo, listener: Listener?) {
            val fm = fragmentActivity.supportFragmentManager
            val dialogFragment = fm.findFragmentByTag(TAG)
            if (dialogFragment == null) {
                val newDialogFragment = newInstance()
                newDialogFragment.pastBalanceInfo = pastBalanceInfo
                newDialogFragment.listener = listener
                newDialogFragment.isCancelable = false
                newDialogFragment.showNow(fm, TAG)
            }
        }

        @JvmStatic
        fun show(fragment: Fragment, pastBalanceInfo: PastBalanceInfo, listener: Listener?) {
            val fm = fragment.childFragmentManager
            val dialogFragment = fm.findFragmentByTag(TAG)
            // Same as the activity variant, but it uses the fragment's child manager and skips the
            // call when the host fragment is not added.
            if (fragment.isAdded && dialogFragment == null) {
                val newDialogFragment = newInstance()
                newDialogFragment.pastBalanceInfo = pastBalanceInfo
                newDialogFragment.listener = listener
                newDialogFragment.isCancelable = false
                newDialogFragment.showNow(fm, TAG)
            }
        }

        @JvmStatic
        private fun newInstance(): PastDueBalanceBottomSheetDialog {
            return PastDueBalanceBottomSheetDialog()
        }
    }

    /**
     * Set in onCreateView and cleared in onDestroyView; in between, binding returns it, and
     * outside that span checkNotNull throws IllegalStateException.
     */
    private var _binding: DialogFragmentPastDueBalanceBottomSheetBinding? = null
    private val binding get() = checkNotNull(_binding)

    /**
     * Must be injected before onResume starts the fetch; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var apiClient: ApiClient

    private var listener: Listener? = null
    private var pastBalanceInfo: PastBalanceInfo? = null
    /**
     * Null until the first fetch succeeds, then replaced on every successful resume fetch.
     */
    private var creditCardList: List<CreditCard>? = null
    /**
     * Holds the card fetch; onPause clears it so no result reaches the views after pause, and
     * clear (unlike dispose) lets onResume add new work.
     */
    private val compositeDisposable = CompositeDisposable()
    private var googlePayManager: GooglePayManager? = null

    //region Fragment lifecycle
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogFragmentPastDueBalanceBottomSheetBinding.inflate(inflater, container, false)

        // Created only when attached to an activity; if it stays null, every Google Pay call below
        // is skipped by the safe call.
        activity?.let {
            googlePayManager = GooglePayManager(
                    it,
                    "YOUR_STRIPE_PUBLISHABLE_KEY"
            )
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDetach() {
        super.onDetach()
        // Dropping the host here means no callback reaches a host the sheet has left.
        listener = null
    }

    override fun onPause() {
        // Cleared before super so a fetch in flight cannot update the views once the sheet is
        // pausing.
        compositeDisposable.clear()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Refetching on every resume lets the sheet show a card the host added while the sheet was
        // paused.
        getAllCardAndSyncUI()
    }
    //endregion

    private fun closeDialog() {
        // The host is told of the dismissal, then the listener is dropped so no further callback
        // reaches the host from this dialog once it is closing.
        listener?.onCardDeclinedDialogDismissed(dialog)
        listener = null
        this.dismiss()
    }

    private fun syncUI() {
        // orEmpty treats a list that has not loaded yet the same as an empty one, so both show the
        // no-card layout.
        if (creditCardList.orEmpty().isNotEmpty()) {
            binding.apply {
                titleTextView.text = getString(R.string.oops_card_declined)

                useGooglePayRadioButton.visibility = VISIBLE

                // Shown only if some card is neither Android Pay nor default; for example,
                // [default Visa, Google Pay] gives GONE, because retry and Google Pay already
                // cover both cards.
                tryAnotherCardRadioButton.visibility =
                        if (creditCardList?.any { !it.isAndroidPay && !it.isDefault } == true) {
                            VISIBLE
                        } else {
                            GONE
                        }

                addNewCardRadioButton.visibility = VISIBLE
                retryCardRadioButton.visibility = VISIBLE

                cancelButton.visibility = VISIBLE
                submitButton.visibility = VISIBLE

                gPayButton.visibility = GONE
                addNewCardButton.visibility = GONE
                closeTextView.visibility = GONE
            }

            // Each setter replaces the previous handler, so running syncUI on every resume does
            // not stack duplicate handlers.
            cancelButtonClickListener()
            submitButtonClickListener()
            useGooglePayRadioButtonCheckedChangeListener()
            tryAnotherCardRadioButtonCheckedChangeListener()
            addNewCardRadioButtonCheckedChangeListener()
            retryCardRadioButtonCheckedChangeListener()
        } else {
            binding.apply {
                titleTextView.text = getString(R.string.no_credit_card_on_file)

                cancelButton.visibility = GONE
                submitButton.visibility = GONE
                useGooglePayRadioButton.visibility = GONE
                tryAnotherCardRadioButton.visibility = GONE
                addNewCardRadioButton.visibility = GONE
                retryCardRadioButton.visibility = GONE

                gPayButton.visibility = VISIBLE
                addNewCardButton.visibility = VISIBLE
                closeTextView.visibility = VISIBLE
            }

            closeTextViewClickListener()
            addNewCardButtonClickListener()
            gPayButtonClickListener()
        }

        // A missing last four becomes an empty string in the description, and Locale.US keeps the
        // format the same on any device; the balance gets a dollar sign and two decimals.
        pastBalanceInfo?.let {
            binding.apply {
                descriptionTextView.text = String.format(Locale.US,
                        getString(R.string.past_due_balance_description),
                        it.cardLastFour() ?: "")

                pastDueBalanceTextView.text = it.balance().formatValueWithDollarSignAnd2Decimal()
            }
        }
    }

    //region api calls to get all credit card associated with the account
    private fun getAllCardAndSyncUI() {
        // doOnSubscribe sits below subscribeOn, so it runs on the thread that calls subscribe,
        // which is the main thread from onResume; the spinner can be shown there safely.
        val disposable = getFetchCardsObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { binding.progressBar.visibility = VISIBLE }
                .subscribe({ creditCards ->
                    //successfully retrieved user's credit cards
                    creditCardList = creditCards

                    syncUI()

                    // The spinner is hidden only after syncUI has rebuilt the views; on error, the
                    // earlier list and layout stay as they were.
                    binding.progressBar.visibility = GONE
                }, { e ->
                    //unable to retrieve user's credit cards
                    Timber.e(e)

                    binding.progressBar.visibility = GONE
                    Toast.makeText(context, getString(R.string.unable_to_retrieve_payment_info_error_msg), Toast.LENGTH_SHORT).show()
                })

        compositeDisposable.add(disposable)
    }

    private fun getFetchCardsObservable(): Observable<List<CreditCard>> {
        // The API result goes through two map steps on the IO scheduler and is then turned into an
        // Observable for the caller.
        return apiClient.cards
                .subscribeOn(Schedulers.io())
                .map(PastDueBalanceBottomSheetDialogGetFetchCardsObservableClosure)
                .map(ApiCardsToCreditCardArray())
                .toObservable()
    }
    //endregion

    //region Close button
    private fun closeTextViewClickListener() {
        binding.closeTextView.setOnClickListener { closeDialog() }
    }
    //endregion

    //region Cancel button
    private fun cancelButtonClickListener() {
        binding.cancelButton.setOnClickListener { closeDialog() }
    }
    //endregion

    //region Submit button
    private fun submitButtonClickListener() {
        // The handler reads whichever radio is checked; if none is, the click does nothing.
        binding.submitButton.setOnClickListener {
            var chosenAndroidPayCard: CreditCard? = null

            when {
                binding.useGooglePayRadioButton.isChecked -> {
                    chosenAndroidPayCard = creditCardList?.firstOrNull { card -> card.isAndroidPay }

                    // This test is true both when there is no Android Pay card and when that card
                    // has a null or empty id. Either way, the full balance is charged through
                    // GooglePayManager, or 0.00 if pastBalanceInfo is null.
                    if (chosenAndroidPayCard?.id.isNullOrEmpty()) {
                        // No saved Google Pay card, so pay through Google Pay directly.
                        googlePayManager?.payWithGoogle(pastBalanceInfo?.balance() ?: 0.00)
                    } else {
                        // Pay with saved Google Pay card.
                        val cardId = chosenAndroidPayCard?.id
                        listener?.onRetryCard(dialog, cardId)
                    }
                }

                binding.tryAnotherCardRadioButton.isChecked -> listener?.onSelectCard(dialog)

                binding.addNewCardRadioButton.isChecked -> listener?.onAddNewCard(dialog)

                binding.retryCardRadioButton.isChecked -> {
                    // The first default card is retried; if there is none, the host receives a
                    // null cardId.
                    val retryCard = creditCardList?.firstOrNull { card -> card.isDefault }
                    val cardId = retryCard?.id
                    listener?.onRetryCard(dialog, cardId)
                }
            }
        }
    }
    //endregion

    //region RadioButton checked/unchecked listener
    private fun useGooglePayRadioButtonCheckedChangeListener() {
        // Setting isChecked in code also fires these listeners, but the button is not pressed
        // then, so the isPressed check stops the handlers from triggering each other. Each handler
        // sets all four buttons, so one press leaves exactly that option checked.
        binding.useGooglePayRadioButton.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed) {
                binding.apply {
                    retryCardRadioButton.isChecked = false
                    addNewCardRadioButton.isChecked = false
                    tryAnotherCardRadioButton.isChecked = false
                    useGooglePayRadioButton.isChecked = true
                }
            }
        }
    }

    private fun tryAnotherCardRadioButtonCheckedChangeListener() {
        // Same pattern as the Google Pay handler: a press selects this option and clears the other
        // three.
        binding.tryAnotherCardRadioButton.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed) {
                binding.apply {
                    retryCardRadioButton.isChecked = false
                    addNewCardRadioButton.isChecked = false
                    tryAnotherCardRadioButton.isChecked = true
                    useGooglePayRadioButton.isChecked = false
                }
            }
        }
    }

    private fun addNewCardRadioButtonCheckedChangeListener() {
        // Same pattern as the Google Pay handler, selecting the add-new-card option.
        binding.addNewCardRadioButton.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed) {
                binding.apply {
                    retryCardRadioButton.isChecked = false
                    addNewCardRadioButton.isChecked = true
                    tryAnotherCardRadioButton.isChecked = false
                    useGooglePayRadioButton.isChecked = false
                }
            }
        }
    }

    private fun retryCardRadioButtonCheckedChangeListener() {
        // Same pattern as the Google Pay handler, selecting the retry option.
        binding.retryCardRadioButton.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed) {
                binding.apply {
                    retryCardRadioButton.isChecked = true
                    addNewCardRadioButton.isChecked = false
                    tryAnotherCardRadioButton.isChecked = false
                    useGooglePayRadioButton.isChecked = false
                }
            }
        }
    }
    //endregion

    //region G Pay button
    private fun gPayButtonClickListener() {
        binding.gPayButton.setOnClickListener {
            // Used only in the no-card layout; it charges the full balance just like the Google
            // Pay branch of Submit.
            googlePayManager?.payWithGoogle(pastBalanceInfo?.balance() ?: 0.00)
        }
    }
    //endregion

    //region Add new card button
    private fun addNewCardButtonClickListener() {
        // The sheet stays open; closing it is left to the host, which receives the dialog.
        binding.addNewCardButton.setOnClickListener { listener?.onAddNewCard(dialog) }
    }
    //endregion

    interface Listener {
        /**
         * Every callback gets the dialog so the host can dismiss it; the sheet sends only this
         * callback itself, from closeDialog.
         */
        fun onCardDeclinedDialogDismissed(dialog: DialogInterface?)

        fun onRetryCard(dialog: DialogInterface?, cardId: String?)

        fun onAddNewCard(dialog: DialogInterface?)

        fun onSelectCard(dialog: DialogInterface?)
    }
}
