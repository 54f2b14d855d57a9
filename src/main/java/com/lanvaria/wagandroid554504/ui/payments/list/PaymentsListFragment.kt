/*
 * Renders the user's payment screen: stored cards and the GPay entry, credit balance and promos,
 * any past-due balance, and the premium membership panel. It also launches the screens that add,
 * edit, delete or default a card and that join or cancel premium. The presenter is attached in
 * onViewCreated and onResume and detached in onPause. It reports back through onStartLoading,
 * onFinishLoading and onRetrieveUserPaymentsInfo, which calls refresh. refresh loads the backend
 * feature flags for the current user; its error path calls
 * setPaymentWithWagPremiumSubscribeAdapter with no premium data, which asks GooglePayManager
 * whether GPay is ready before filling every section. The wagPremiumShouldBeOnExpandedView flag is
 * shared by the arrow listener and the premium toggle helpers.
 */
package com.lanvaria.wagandroid554504.ui.payments.list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.databinding.FragmentPaymentsBinding
import com.lanvaria.wagandroid554504.databinding.ItemWagPremiumSubscribeBinding
import com.lanvaria.wagandroid554504.managers.NavigationManager
import com.lanvaria.wagandroid554504.managers.PersistentDataManager
import com.lanvaria.wagandroid554504.managers.WagEventsManager
import com.lanvaria.wagandroid554504.managers.WagUserManager
import com.lanvaria.wagandroid554504.ui.activity.ApplyPromoCodeActivity
import com.lanvaria.wagandroid554504.ui.activity.DrawerActivity
import com.lanvaria.wagandroid554504.ui.fragments.BaseFragment
import com.lanvaria.wagandroid554504.ui.fragments.dialogfragment.CustomNotificationDialogFragment
import com.lanvaria.wagandroid554504.ui.payments.CardOrGPaySelectorActivity
import com.lanvaria.wagandroid554504.ui.payments.add.AddCreditCardActivity
import com.lanvaria.wagandroid554504.ui.payments.edit.EditCardActivity
import com.lanvaria.wagandroid554504.ui.payments.model.CreditCard
import com.lanvaria.wagandroid554504.ui.payments.model.PendingBalance
import com.lanvaria.wagandroid554504.ui.payments.model.WagCredits
import com.lanvaria.wagandroid554504.ui.payments.model.Wallet
import com.lanvaria.wagandroid554504.util.DateUtil
import com.lanvaria.wagandroid554504.util.NumberUtil
import com.lanvaria.wagandroid554504.util.gone
import com.lanvaria.wagandroid554504.util.hide
import com.lanvaria.wagandroid554504.util.show
import com.galtara.owner.api.ApiClient
import com.galtara.owner.api.response.WagPremiumDataInfo
import com.galtara.owner.persistence.repository.FeatureFlagsDBRepository
import com.galtara.owner.persistence.repository.WagPremiumSubscribeRepository
import com.galtara.owner.ui.activity.WagPremiumJoinTakeOverActivity
import com.galtara.owner.ui.activity.WAG_PREMIUM_JOIN_TAKE_OVER_ACTIVITY_REQUEST_CODE
import com.galtara.owner.ui.activity.premium.PremiumBenefitsActivity
import com.galtara.owner.ui.activity.premium.PremiumBenefitsSegmentTracker
import com.galtara.owner.ui.activity.premium.PremiumCancelActivity
import com.galtara.owner.ui.fragment.dialogfragment.GPayEditBottomSheetDialog
import com.galtara.owner.ui.fragment.dialogfragment.WagPremiumBottomSheetCommonDialog
import com.galtara.owner.ui.fragment.dialogfragment.premium.PremiumBenefitsBottomSheet
import com.galtara.owner.util.PremiumAvailablePlan
import com.galtara.payments.api.request.AddGooglePayDefaultMethodRequest
import com.galtara.payments.managers.GooglePayManager
import com.galtara.payments.repo.PaymentsRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber

/**
 * fragment to show payment promos subscription info
 */
class PaymentsListFragment : BaseFragment(), PaymentsListScreen, WagPremiumSubscribeListener,
    GPayEditBottomSheetDialog.ItemClickListener {

    /**
     * Non-null only between onCreateView and onDestroyView. Asynchronous callbacks check this
     * field rather than binding, because binding throws once it is null.
     */
    internal var _binding: FragmentPaymentsBinding? = null
    /**
     * Uses !!, so reading it after onDestroyView throws NullPointerException.
     */
    internal val binding: FragmentPaymentsBinding
        get() = _binding!!

    /**
     * Holds the fetch started in onResume. onPause clears it, so a paused screen stops receiving
     * that fetch and each resume starts a new one.
     */
    private val disposables = CompositeDisposable()
    /**
     * Starts false for every new fragment instance and is flipped only by the arrow listener.
     * toggleSubscriptionType and toggleNextPaymentDate read it, so a re-render while the panel is
     * expanded keeps the plan type and date visible.
     */
    var wagPremiumShouldBeOnExpandedView: Boolean = false

    /**
     * onCreditCardSelected, onDeleteCardSelectedAction and onMakeDefaultSelected read or change
     * this injected instance, not the Wallet argument that refresh renders.
     */
    @Inject
    @JvmField
    var wallet: Wallet? = null

    /**
     * Most calls go through ?. and are skipped while this is null. onDeleteCardSelectedAction uses
     * !! instead and throws in that case.
     */
    @Inject
    @JvmField
    var presenter: PaymentsListScreen.Presenter? = null

    @Inject
    @JvmField
    var persistentDataManager: PersistentDataManager? = null

    @Inject
    @JvmField
    var featureFlagsDBRepository: FeatureFlagsDBRepository? = null

    /**
     * Built at construction time with this fragment passed to its click closure, so it exists
     * before any view is created.
     */
    private val paymentListAdapter = PaymentListAdapter(PaymentsListFragmentPaymentListAdapterClosure(this))

    @Inject
    @JvmField
    var navigationManager: NavigationManager? = null

    @Inject
    @JvmField
    var userManager: WagUserManager? = null

    @Inject
    @JvmField
    var wagPremiumSubscribeRepository: WagPremiumSubscribeRepository? = null

    @Inject
    @JvmField
    var apiClient: ApiClient? = null

    @Inject
    @JvmField
    var paymentsRepository: PaymentsRepository? = null

    /**
     * Not injected. onCreateView obtains it from ViewModelProviders scoped to this fragment, and
     * only the premium benefits tracking reads it.
     */
    private var wagEventsManager: WagEventsManager? = null

    /**
     * Created in onViewCreated only when an activity is present. While it is null,
     * setPaymentWithWagPremiumSubscribeAdapter renders without GPay support.
     */
    private var googlePayManager: GooglePayManager? = null

    companion object {
        /**
         * The request codes must differ from each other and from
         * WAG_PREMIUM_JOIN_TAKE_OVER_ACTIVITY_REQUEST_CODE, because onActivityResult dispatches on
         * the code alone.
         */
        private const val REQUEST_CODE_ADD_CARD = 201
        private const val REQUEST_CODE_EDIT_CARD = 202
        /**
         * Lives in the companion object, so the value written by onRetrieveUserPaymentsInfo is
         * shared by every instance of this fragment in the process.
         */
        private var savingsPercentage: String = "20"
    }

    /**
     * Starts with an empty list. It is filled only through updatePromoList when the wallet has
     * promos.
     */
    private val promoListAdapter = PromoListAdapter(listOf())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentPaymentsBinding.inflate(inflater, container, false)
        // The ViewModel is scoped to the fragment rather than its view, so the same instance
        // returns when the view is recreated.
        wagEventsManager = ViewModelProviders.of(this).get(WagEventsManager::class.java)
        // Needed for onPrepareOptionsMenu to be called.
        setHasOptionsMenu(true)

        return binding.root
    }

    override fun onStartLoading() {
        binding.progressBarInclude.progressBarConstraintLayout.visibility = View.VISIBLE
    }

    /**
     * Besides hiding the progress overlay, this reveals the scroll view holding all sections.
     */
    override fun onFinishLoading() {
        binding.progressBarInclude.progressBarConstraintLayout.visibility = View.GONE
        binding.paymentScrollView.visibility = View.VISIBLE
    }

    /**
     * The scroll view is shown before refresh runs. refresh returns without rendering anything
     * when there is no user id.
     */
    override fun onRetrieveUserPaymentsInfo(wallet: Wallet) {
        binding.paymentScrollView.setVisibility(View.VISIBLE)
        refresh(wallet)
        // Stored as text, for example a largestSavings of 25 becomes "25". It is written after
        // refresh starts, but refresh reads no savings value.
        savingsPercentage = wallet.largestSavings.toString()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // GooglePayManager needs the hosting activity. Without one it stays null and GPay is never
        // offered.
        activity?.let {
            googlePayManager = GooglePayManager(it, "YOUR_STRIPE_PUBLISHABLE_KEY")
        }

        binding.applyPromoCodeEditText.setOnClickListener { onApplyPromoCodeSelected() }
        binding.itemPaymentInfoInclude.otherCreditCardsOnFileRecyclerView.layoutManager =
            LinearLayoutManager(binding.root.context)

        binding.itemPaymentInfoInclude.otherCreditCardsOnFileRecyclerView.adapter = paymentListAdapter
        binding.itemPaymentInfoInclude.addCardTextView.setOnClickListener { onAddPaymentMethodSelected() }
        // The GPay add container passes null to onCreditCardSelected, which opens the card-or-GPay
        // selector instead of editing a card.
        binding.itemPaymentInfoInclude.gPayAddButtonContainerLinearLayout.setOnClickListener { onCreditCardSelected(null) }
        // Promo methods
        binding.itemWagPromosInclude.promosListRecyclerView.layoutManager = (LinearLayoutManager(binding.root.context))
        binding.itemWagPromosInclude.promosListRecyclerView.adapter = promoListAdapter

        // Premium methods
        binding.itemWagPremiumInclude.subscribeNowTextView.setOnClickListener { onSubscribe() }
        binding.itemWagPremiumInclude.cancelSubscriptionTextView.setOnClickListener { onManageSubscribe() }

        // The presenter is attached here and again in onResume; onPause is the only place that
        // detaches it.
        presenter?.attach(this)
    }

    /**
     * Runs from the delete call's doOnComplete. It hides the progress overlay, drops the card from
     * the injected wallet, asks the presenter to refetch, and shows the success dialog.
     */
    private fun onDeleteCardSelectedAction(creditCard: CreditCard) {
        binding.progressBarInclude.progressBarConstraintLayout.visibility = View.GONE
        // Remove the card from list of cards.
        wallet!!.removeCard(creditCard)

        // presenter!! throws here if injection never happened.
        addDisposable(presenter!!.fetchUserPaymentInfo())
        showCustomNotificationDialog(R.string.success, R.string.card_removed_message)
    }

    /**
     * Each resume re-attaches the presenter and starts a new fetch, so the screen also reloads
     * after returning from the add, edit, selector and premium screens.
     */
    override fun onResume() {
        super.onResume()
        presenter?.attach(this)
        presenter?.fetchUserPaymentInfo()?.let { disposables.add(it) }
    }

    /**
     * When wagCredits is null, the dialog gets null expiring credits and a 0.0 balance. Hosts
     * other than DrawerActivity ignore the tap.
     */
    override fun onWagCreditSelected(wagCredits: WagCredits?) {
        if (activity is DrawerActivity) {
            (activity as DrawerActivity?)?.showWagCreditsDialog(
                wagCredits?.expiringCredits,
                wagCredits?.balance ?: 0.0
            )
        }
    }

    /**
     * Only a DrawerActivity host shows the declined-card dialog; any other host does nothing.
     */
    override fun onPastDueBalanceSelected(pendingBalance: PendingBalance) {
        if (activity is DrawerActivity) {
            (activity as DrawerActivity?)?.showCardDeclinedDialog(pendingBalance)
        }
    }

    /**
     * There are three cases. A null card opens the card-or-GPay selector. A GPay card opens the
     * edit bottom sheet. Any other card is stored in the presenter and opened in EditCardActivity
     * for a result.
     */
    override fun onCreditCardSelected(creditCard: CreditCard?) {
        if (creditCard == null) {
            startActivity(CardOrGPaySelectorActivity.createIntent(binding.root.context, true))
        } else {
            if (creditCard.isAndroidPay) {
                // The GPay sheet is offered only when the injected wallet holds more than one
                // card. For example, a wallet whose only card is GPay gets the "oops" dialog
                // instead, so the last card cannot be edited away there.
                if (wallet?.hasCards() == true && wallet?.creditCards != null && wallet?.creditCards!!.size > 1) {
                    GPayEditBottomSheetDialog.show(this, creditCard, this)
                } else {
                    showCustomNotificationDialog(R.string.oops, R.string.delete_only_card_error_message)
                }
            } else {
                // The intent carries no card extras, so the card reaches the edit screen only
                // through setCardUnderEdit. That is why this call comes before the launch.
                presenter?.setCardUnderEdit(creditCard)
                startActivityForResult(Intent(activity, EditCardActivity::class.java), REQUEST_CODE_EDIT_CARD)
            }
        }
    }

    override fun onApplyPromoCodeSelected() {
        startActivity(Intent(activity, ApplyPromoCodeActivity::class.java))
    }

    /**
     * A RESULT_OK from this screen leads to the "card added" dialog in onActivityResult.
     */
    override fun onAddPaymentMethodSelected() {
        startActivityForResult(Intent(activity, AddCreditCardActivity::class.java), REQUEST_CODE_ADD_CARD)
    }

    /**
     * Nothing happens without an activity. The UTM source is set before the join screen starts,
     * and that screen's result returns under WAG_PREMIUM_JOIN_TAKE_OVER_ACTIVITY_REQUEST_CODE.
     */
    override fun onSubscribe() {
        activity?.let {
            setUtmSource()
            startActivityForResult(
                WagPremiumJoinTakeOverActivity.createIntent(binding.root.context),
                WAG_PREMIUM_JOIN_TAKE_OVER_ACTIVITY_REQUEST_CODE
            )
        }
    }

    /**
     * The cancel screen opens only while an activity is attached and not finishing.
     */
    override fun onManageSubscribe() {
        if (activity != null) {
            if (activity?.isFinishing == false) {
                startActivity(PremiumCancelActivity.createIntent(requireActivity()))
            }
        }
    }

    /**
     * Sends the card id with tokenization method "android_pay" on the io scheduler and handles the
     * reply on the main thread. The progress overlay appears on subscribe and is hidden on both
     * success and error.
     */
    override fun onMakeDefaultSelected(creditCard: CreditCard) {
        val addGooglePayDefaultMethodRequest = AddGooglePayDefaultMethodRequest()
        addGooglePayDefaultMethodRequest.stripCardId = creditCard.id
        addGooglePayDefaultMethodRequest.tokenizationMethod = "android_pay"
        addDisposable(
            paymentsRepository!!.addDefaultPaymentMethod(addGooglePayDefaultMethodRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { d -> binding.progressBarInclude.progressBarConstraintLayout.visibility = View.VISIBLE }
                .subscribe({ paymentResponse ->
                    binding.progressBarInclude.progressBarConstraintLayout.visibility = View.GONE
                    // A null response or isSuccess of false or null goes to the retry dialog, like
                    // a thrown error.
                    if (paymentResponse?.isSuccess == true) {
                        // Updates the injected wallet at once, then refetches so the list reflects
                        // the server.
                        wallet?.setDefaultCard(creditCard)
                        addDisposable(presenter?.fetchUserPaymentInfo())
                        showCustomNotificationDialog(R.string.success, R.string.set_as_default_card_message)
                    } else {
                        showErrorAlertDialog(R.string.error_retry)
                    }
                }, { e ->
                    binding.progressBarInclude.progressBarConstraintLayout.visibility = View.GONE
                    Timber.e(e)
                    showErrorAlertDialog(R.string.error_retry)
                })
        )
    }

    /**
     * Clearing the binding here is what the _binding checks in the GPay and feature-flag callbacks
     * guard against.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Detaches before clearing disposables, and calls super last.
     */
    override fun onPause() {
        presenter?.detach()
        disposables.clear()
        super.onPause()
    }

    /**
     * The throwable is not logged or shown; the user always gets the same title and message.
     */
    override fun onErrorRetrievingUserPaymentInfo(e: Throwable) {
        val title = getString(R.string.ruh_roh_label)
        val message = getString(R.string.unable_to_retrieve_payment_info_error_msg)
        showErrorAlertDialog(title, message)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with any other request code, or any result code other than RESULT_OK, are
        // ignored.
        when (requestCode) {
            REQUEST_CODE_ADD_CARD -> {
                if (resultCode == Activity.RESULT_OK) {
                    showCustomNotificationDialog(R.string.success, R.string.your_card_was_added)
                }
            }
            REQUEST_CODE_EDIT_CARD -> {
                if (resultCode == Activity.RESULT_OK) {
                    // A RESULT_OK from the edit screen must come with an Intent.
                    // handleEditCardResult maps the returned string, and an unknown or missing
                    // string shows no dialog.
                    handleEditCardResult(data!!.getStringExtra(EditCardActivity.RESULT_KEY))
                }
            }
            // The request code passed by onSubscribe when launching the premium join screen.
            WAG_PREMIUM_JOIN_TAKE_OVER_ACTIVITY_REQUEST_CODE -> {
                if (resultCode == Activity.RESULT_OK) {
                    // A missing Intent or extra becomes an empty string, and an empty plan id
                    // returns without any dialog.
                    val planId = data?.getStringExtra("") ?: ""
                    if (TextUtils.isEmpty(planId)) {
                        return
                    }
                    showPremiumSubscriptionSuccessDialog(planId)
                }
            }
        }
    }

    /**
     * If apiClient is null the whole chain is skipped and nothing happens. Success and failure are
     * handled in doOnComplete and doOnError. The empty handlers in subscribe still count as an
     * error handler, so a failure is not passed on to RxJava's global error handler.
     */
    override fun onDeleteCardSelected(creditCard: CreditCard) {
            addDisposable(
                apiClient?.deleteCard(creditCard.id)?.subscribeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.doOnSubscribe { d -> binding.progressBarInclude.progressBarConstraintLayout.visibility = View.VISIBLE }
                    ?.doOnComplete {
                        // Runs only after the server call completes, so the card is removed
                        // locally only when the delete succeeded.
                        onDeleteCardSelectedAction(creditCard)
                    }

                    ?.doOnError { e ->
                        binding.progressBarInclude.progressBarConstraintLayout.visibility = View.GONE
                        Timber.e(e)
                        // The delete failure shows the same message that onCreditCardSelected uses
                        // for trying to delete the only card.
                        errorWhileDeleteCard()
                    }
                    ?.subscribe({ }, { _ -> })
            )

    }

    /**
     * Returns before loading anything when there is no user or user id. Flags are read on the io
     * scheduler and handled on the main thread.
     */
    fun refresh(wallet: Wallet) {
        val id = userManager?.user?.id ?: return
        val disposableForFF = featureFlagsDBRepository?.getBEFeatureFlags(id)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(PaymentsListFragmentRefreshDisposableForFFClosure(this, id, wallet), { _ ->
                if (_binding != null) {
                    // With null premium data, every section except the premium panel is rendered.
                    setPaymentWithWagPremiumSubscribeAdapter(wallet, null)
                }
            })
        addDisposable(disposableForFF)
    }

    /**
     * With a GooglePayManager, the progress overlay is shown while GPay readiness is checked.
     * Either callback hides it and renders with the matching support flag. Without a manager, the
     * screen renders at once with support false.
     */
    internal fun setPaymentWithWagPremiumSubscribeAdapter(
        wallet: Wallet,
        wagPremiumSubscribeResponse: WagPremiumDataInfo?
    ) {
        googlePayManager?.let {
            binding.progressBarInclude.progressBarConstraintLayout.visibility = View.VISIBLE
            // These callbacks do nothing when the view is already gone by the time readiness is
            // reported.
            it.isReadyToPay(object : GooglePayManager.GPayReadyToPayListener {
                override fun onGNotReadyToPay() {
                    // The readiness reply can arrive after onDestroyView, so it must return before
                    // touching binding.
                    if (_binding == null) return
                    binding.progressBarInclude.progressBarConstraintLayout.visibility = View.GONE
                    setPaymentWithWagPremiumSubscribeAdapterWithGPaySupport(
                        wallet,
                        wagPremiumSubscribeResponse,
                        false
                    )
                }

                override fun onGReadyToPay() {
                    if (_binding == null) return
                    binding.progressBarInclude.progressBarConstraintLayout.visibility = View.GONE
                    setPaymentWithWagPremiumSubscribeAdapterWithGPaySupport(
                        wallet,
                        wagPremiumSubscribeResponse,
                        true
                    )
                }
            })
        } ?: run {
            setPaymentWithWagPremiumSubscribeAdapterWithGPaySupport(
                wallet,
                wagPremiumSubscribeResponse,
                false
            )
        }
    }


    /**
     * Fills every section from wallet. The premium panel is handled only when
     * wagPremiumSubscribeResponse is non-null; otherwise it keeps its previous state.
     */
    private fun setPaymentWithWagPremiumSubscribeAdapterWithGPaySupport(
        wallet: Wallet,
        wagPremiumSubscribeResponse: WagPremiumDataInfo?,
        gPaySupport: Boolean
    ) {
        // The GPay add container is hidden first, so it stays hidden unless the
        // PaymentListItemViewHelper built in addGPayItem changes it.
        binding.itemPaymentInfoInclude.gPayAddButtonContainerLinearLayout.visibility = View.GONE
        // payments
        if (wallet.hasCards()) {
            val addedOrNot = wallet.hasAndroidPay()
            val creditCards = wallet.creditCards

            // Reached only when hasCards is true. The else branch covers a wallet that reports
            // cards while its list is empty; it shows the card info container instead of the list.
            if (creditCards.size > 0) {
                // Getting reference to cards recycler view.
                binding.itemPaymentInfoInclude.addCardTextView.visibility = View.VISIBLE
                binding.itemPaymentInfoInclude.noPaymentMethodTextView.visibility = View.GONE
                binding.itemPaymentInfoInclude.otherCreditCardsOnFileRecyclerView.visibility = View.VISIBLE
                binding.itemPaymentInfoInclude.cardInfoContainerLinearLayout.visibility = View.GONE

                // Copies into a new ArrayList, so the adapter gets its own list object rather than
                // the wallet's.
                val viewObject = ArrayList<CreditCard>()
                for (creditCard in creditCards) {
                    viewObject.add(creditCard)
                }
                paymentListAdapter.updateCredCardList(viewObject)

            } else {
                binding.itemPaymentInfoInclude.cardInfoContainerLinearLayout.visibility = View.VISIBLE
                binding.itemPaymentInfoInclude.otherCreditCardsOnFileRecyclerView.visibility = View.GONE

            }
            // The GPay row is added only when no GPay card exists and the device is ready. For
            // example, two plastic cards plus a ready device call addGPayItem with true, true,
            // true. Here the second argument means the wallet has cards and does not match the
            // local addedOrNot.
            if (!addedOrNot && gPaySupport) {
                addGPayItem(R.drawable.rectangle_radius_white, true, true, gPaySupport)

            }

        } else {
            // With no cards, addGPayItem runs whether or not GPay is supported, passing false for
            // the cards flag and the actual gPaySupport value.
            addGPayItem(R.drawable.rectangle_radius_white, false, true, gPaySupport)
        }

        // WagCredits.
        wallet.wagCredits?.let { wagCredits ->
            if (wagCredits.totalBalance > 0.0) {
                // Written only for a positive balance. At 0.0 the text keeps whatever it showed
                // before. For example, 12.5 passes through toString and back as 12.5 and is
                // formatted with 2 as the second argument.
                binding.itemWagCreditsInclude.wagCreditsTextView.text = NumberUtil.toLocaleCurrency(wagCredits.totalBalance.toString().toDouble(), 2)
            }

            val promoList = wagCredits.promosInfo
            // An empty promo list shows the empty-state container instead of the recycler.
            if (promoList.isNotEmpty()) {
                binding.itemWagPromosInclude.emptyPromoContainer.visibility = View.GONE
                binding.itemWagPromosInclude.promosListRecyclerView.visibility = View.VISIBLE

                // set promo list to recycler view adapter.
                promoListAdapter.updatePromoList(wagCredits.promosInfo)
            } else {
                binding.itemWagPromosInclude.emptyPromoContainer.visibility = View.VISIBLE
                binding.itemWagPromosInclude.promosListRecyclerView.visibility = View.GONE
            }
        }

        // PastDueBalance.
        if (wallet.pendingBalance.hasPendingBalance()) {
            binding.itemPastDueBalanceInclude.root.visibility = View.VISIBLE
            // The listener captures this wallet's pendingBalance, so a later render replaces it
            // with the newer one.
            binding.itemPastDueBalanceInclude.root.setOnClickListener { onPastDueBalanceSelected(wallet.pendingBalance) }
            binding.itemPastDueBalanceInclude.pastDueBalanceTextView.text =
                NumberUtil.toLocaleCurrency(-(wallet.pendingBalance?.balance ?: 0.0), 2)
        } else {
            binding.itemPastDueBalanceInclude.root.visibility = View.GONE
        }

        // Wag premium membership
        wagPremiumSubscribeResponse?.let { wagPremium ->
            // Set up arrow listener to toggle between our expanded and collapsed views
            setPremiumUpDownArrowListener(wagPremium)

            // There are three states: subscribed with auto-renew, subscribed without auto-renew
            // (where lifetime plans are special-cased), and not subscribed.
            if (wagPremium.isSubscribed) {
                if (wagPremium.willAutoRenew) {
                    // A null nextInvoiceDate gives an empty string, which makes
                    // toggleNextPaymentDate hide the date line.
                    var nextDueDate: String = wagPremium.nextInvoiceDate?.let {
                        DateUtil.getDisplayDate(DateUtil.getDateFromString(it))
                    } ?: ""
                    binding.itemWagPremiumInclude.joinNowTextView.text =
                        binding.root.context.getString(R.string.premium_active)
                    toggleNextPaymentDate(nextDueDate, binding.itemWagPremiumInclude, wagPremium.willAutoRenew)
                    toggleSubscriptionType(wagPremium, binding.itemWagPremiumInclude)
                    // For auto-renewing plans this hides the subscribe button. It shows cancel
                    // unless the plan is lifetime.
                    toggleUIPerPlanType(wagPremium, binding.itemWagPremiumInclude)
                } else {
                    var nextDueDate: String = wagPremium.nextInvoiceDate?.let {
                        DateUtil.getDisplayDate(DateUtil.getDateFromString(it))
                    } ?: ""
                    binding.itemWagPremiumInclude.joinNowTextView.text =
                        binding.root.context.getString(R.string.premium_active)
                    toggleNextPaymentDate(nextDueDate, binding.itemWagPremiumInclude, wagPremium.willAutoRenew)
                    toggleSubscriptionType(wagPremium, binding.itemWagPremiumInclude)
                    // isSubscribed is always true here, so toggleSubscribeView always sets the
                    // "resubscribe" text on this path.
                    toggleSubscribeView(wagPremium, binding.itemWagPremiumInclude)
                    binding.itemWagPremiumInclude.cancelSubscriptionTextView.gone()

                    // A lifetime plan overrides the "active" label with "lifetime member" and
                    // hides the subscribe button. Other plans show the button with the resubscribe
                    // text.
                    if (isLifeTimePremium(wagPremium)) {
                        binding.itemWagPremiumInclude.joinNowTextView.text =
                            binding.root.context.getString(R.string.lifetime_member)
                        binding.itemWagPremiumInclude.subscriptionInfoDivider.hide()
                        binding.itemWagPremiumInclude.subscribeNowTextView.gone()
                    } else {
                        binding.itemWagPremiumInclude.subscriptionInfoDivider.show()
                        binding.itemWagPremiumInclude.subscribeNowTextView.show()
                    }
                }
                // Savings are shown or hidden for both subscribed branches, never for
                // non-subscribers.
                binding.itemWagPremiumInclude?.let { displayPremiumSavings(it) }
            } else {
                // Not subscribed state, show the "join now"
                binding.itemWagPremiumInclude.root.visibility = View.VISIBLE
                binding.itemWagPremiumInclude.joinNowTextView.text = getString(R.string.join_now)
                binding.itemWagPremiumInclude.subscribeNowTextView.visibility = View.VISIBLE
                binding.itemWagPremiumInclude.cancelSubscriptionTextView.visibility = View.GONE
            }
        }
    }

    /**
     * Shows the amount saved with premium, if there is any
     */
    private fun displayPremiumSavings(itemWagPremiumSubscribeBinding: ItemWagPremiumSubscribeBinding) {
        // Missing stored savings count as 0, which hides the line. For example, 35 is substituted
        // into the premium_savings string by String.format and shown.
        var premiumSavings: Int = persistentDataManager?.premiumSavings ?: 0
        val context = itemWagPremiumSubscribeBinding.root.context
        var savingMessage: String? = null
        val savings = context?.getString(R.string.premium_savings)
        if (context != null && savings != null) {
            savingMessage = String.format(savings, premiumSavings)
        }
        // The line is shown only for a positive amount whose formatted message is not blank.
        if (premiumSavings > 0 && savingMessage != null && !savingMessage.isBlank()) {
            itemWagPremiumSubscribeBinding.premiumSavedAmount.show()
            itemWagPremiumSubscribeBinding.premiumSavedAmount.text = savingMessage
        } else {
            itemWagPremiumSubscribeBinding.premiumSavedAmount.gone()
        }
    }

    /**
     * Called on every render, so the click listener always captures the latest premium data. The
     * expanded flag lives on the fragment, so it persists across renders.
     */
    private fun setPremiumUpDownArrowListener(wagPremiumSubscribeResponse: WagPremiumDataInfo?) {
        with(binding.itemWagPremiumInclude) {
            upDownArrowImageView.setOnClickListener {
                // Toggle between the expanded and collapsed premium details
                if (!wagPremiumShouldBeOnExpandedView) {
                    wagPremiumShouldBeOnExpandedView = true
                    if (wagPremiumSubscribeResponse != null) {
                        toggleSubscriptionType(wagPremiumSubscribeResponse, this)
                        toggleJoinNowDetailsView(wagPremiumSubscribeResponse, this, wagPremiumShouldBeOnExpandedView)
                        if (!isLifeTimePremium(wagPremiumSubscribeResponse)) {
                            subscriptionNextPaymentDate.show()
                        }
                    }
                } else {
                    subscriptionType.gone()
                    subscriptionNextPaymentDate.gone()
                    wagPremiumShouldBeOnExpandedView = false
                    // Passes false directly because the field was already cleared just above.
                    toggleJoinNowDetailsView(wagPremiumSubscribeResponse, this, false)
                }
                // The arrow icon follows the flag after the toggle: up when expanded, down when
                // collapsed.
                if (wagPremiumShouldBeOnExpandedView) {
                    upDownArrowImageView.setImageResource(R.drawable.ic_icon_uparrow)
                } else {
                    upDownArrowImageView.setImageResource(R.drawable.ic_icon_downarrow)
                }
            }
        }
    }

    /**
     * Compares the term with the plan type's planType. The monthly and yearly checks below work
     * the same way.
     */
    private fun isLifeTimePremium(wagPremiumDataInfo: WagPremiumDataInfo?) =
        wagPremiumDataInfo?.term == PremiumAvailablePlan.LIFETIME.planType

    private fun isMonthlyPremium(wagPremiumDataInfo: WagPremiumDataInfo?) =
        wagPremiumDataInfo?.term == PremiumAvailablePlan.MONTHLY.planType


    private fun isAnnualPremium(wagPremiumDataInfo: WagPremiumDataInfo?) =
        wagPremiumDataInfo?.term == PremiumAvailablePlan.YEARLY.planType

    /**
     * Shows "resubscribe" when the member is subscribed or can subscribe, and "subscribe now"
     * otherwise.
     */
    private fun toggleSubscribeView(
        subscribeResponse: WagPremiumDataInfo,
        wagPremiumSubscribeBinding: ItemWagPremiumSubscribeBinding
    ) {
        if (subscribeResponse.isSubscribed || subscribeResponse.canSubscribe) {
            wagPremiumSubscribeBinding.subscribeNowTextView.text =
                wagPremiumSubscribeBinding.root.context?.getString(R.string.resubscribe)
        } else {
            wagPremiumSubscribeBinding.subscribeNowTextView.text =
                wagPremiumSubscribeBinding.root.context?.getString(R.string.subscribe_now)
        }
    }

    private fun toggleUIPerPlanType(
        subscribeResponse: WagPremiumDataInfo,
        wagPremiumSubscribeBinding: ItemWagPremiumSubscribeBinding
    ) {
        val isLifeTime = isLifeTimePremium(subscribeResponse)
        togglePaymentsPromosSubscriptionUI(wagPremiumSubscribeBinding, isLifeTime)
    }

    /**
     * Always hides the subscribe button. Lifetime members also lose the cancel link and get the
     * "lifetime member" label; other plans show the divider and cancel link.
     */
    private fun togglePaymentsPromosSubscriptionUI(
        wagPremiumSubscribeBinding: ItemWagPremiumSubscribeBinding,
        isLifeTime: Boolean
    ) {
        wagPremiumSubscribeBinding.subscribeNowTextView.gone()
        when {
            isLifeTime -> {
                wagPremiumSubscribeBinding.joinNowTextView.text =
                    wagPremiumSubscribeBinding.root.context?.getString(R.string.lifetime_member)
                wagPremiumSubscribeBinding.cancelSubscriptionTextView.gone()
                wagPremiumSubscribeBinding.subscriptionInfoDivider.hide()
            }
            else -> {
                wagPremiumSubscribeBinding.subscriptionInfoDivider.show()
                wagPremiumSubscribeBinding.cancelSubscriptionTextView.show()
            }
        }
    }

    private fun setUtmSource() {
        // A static field on WagEventsManager, so the value stays set for any later event in the
        // process.
        WagEventsManager.utmSource = "payments_upsell"
        Timber.i("utm source: " + WagEventsManager.utmSource)
    }


    /**
     * Shows the subscription plan type (monthly, yearly or lifetime)
     */
    private fun toggleSubscriptionType(
        subscribeResponse: WagPremiumDataInfo?,
        wagPremiumSubscribeBinding: ItemWagPremiumSubscribeBinding
    ) {
        // Visible only while expanded and subscribed. The text below is still set while hidden, so
        // expanding later shows the right plan.
        if (wagPremiumShouldBeOnExpandedView && subscribeResponse?.isSubscribed == true) {
            wagPremiumSubscribeBinding.subscriptionType.show()
        } else {
            wagPremiumSubscribeBinding.subscriptionType.gone()
        }

        // A term that matches none of the three plans leaves the previous text unchanged.
        if (isMonthlyPremium(subscribeResponse)) {
            wagPremiumSubscribeBinding.subscriptionType.text = String.format(
                Locale.US, wagPremiumSubscribeBinding.root.context
                    .getString(R.string.subscription_type), wagPremiumSubscribeBinding.root.context?.getString(
                    R.string.monthly
                )
            )
        } else if (isAnnualPremium(subscribeResponse)) {
            wagPremiumSubscribeBinding.subscriptionType.text = String.format(
                Locale.US, wagPremiumSubscribeBinding.root.context
                    .getString(R.string.subscription_type), wagPremiumSubscribeBinding.root.context?.getString(
                    R.string.yearly
                )
            )
        } else if (isLifeTimePremium(subscribeResponse)) {
            wagPremiumSubscribeBinding.subscriptionType.text = String.format(
                Locale.US, wagPremiumSubscribeBinding.root.context
                    .getString(R.string.subscription_type), wagPremiumSubscribeBinding.root.context?.getString(
                    R.string.lifetime
                )
            )
        }

    }

    /**
     * Shows "next payment" when the subscription auto-renews, otherwise the expiry date;
     * hidden when there is no date.
     */
    private fun toggleNextPaymentDate(
        nextInvoiceDate: String?,
        wagPremiumSubscribeBinding: ItemWagPremiumSubscribeBinding,
        willAutoRenew: Boolean?
    ) {
        // Visibility first follows the expanded flag. A null or empty date then forces it gone
        // even when expanded.
        if (wagPremiumShouldBeOnExpandedView) {
            wagPremiumSubscribeBinding.subscriptionNextPaymentDate.show()
        } else {
            wagPremiumSubscribeBinding.subscriptionNextPaymentDate.gone()
        }
        if (nextInvoiceDate?.isNotEmpty() == true) {
            // A null willAutoRenew takes the "expires" wording, the same as false.
            if (willAutoRenew == true) {
                wagPremiumSubscribeBinding.subscriptionNextPaymentDate.text = String.format(
                    Locale.US, wagPremiumSubscribeBinding.root.context.getString(
                        R.string.wag_premium_next_payment
                    ), nextInvoiceDate
                )
            } else {
                wagPremiumSubscribeBinding.subscriptionNextPaymentDate.text = String.format(
                    Locale.US, wagPremiumSubscribeBinding.root.context.getString(
                        R.string.wag_premium_expires
                    ), nextInvoiceDate
                )
            }
        } else {
            wagPremiumSubscribeBinding.subscriptionNextPaymentDate.gone()
        }
    }

    /**
     * Opens the premium benefits screen for subscribers, otherwise the benefits bottom sheet.
     */
    private fun toggleJoinNowDetailsViewAction(subscribeResponse: WagPremiumDataInfo?) {
        // Does nothing without an activity. The "presented" event is logged before either screen
        // opens.
        activity?.let {
            wagEventsManager?.let {
                PremiumBenefitsSegmentTracker(it).logPremiumBenefitTakeOverPresented("payments")
            }
            // A null response counts as not subscribed and opens the bottom sheet.
            if (subscribeResponse?.isSubscribed ?: false) {
                it.startActivity(PremiumBenefitsActivity.createIntent(it.applicationContext, true))
            } else {
                PremiumBenefitsBottomSheet.newInstance(false)
                    .show(it.supportFragmentManager, "PremiumBenefitsBottomSheet")
            }
        }
    }

    /**
     * The wagPremiumShouldBeOnExpandedView parameter shadows the field of the same name, so only
     * the value passed in decides visibility here.
     */
    private fun toggleJoinNowDetailsView(
        subscribeResponse: WagPremiumDataInfo?,
        wagPremiumSubscribeBinding: ItemWagPremiumSubscribeBinding,
        wagPremiumShouldBeOnExpandedView: Boolean
    ) {
        if (wagPremiumShouldBeOnExpandedView) {
            wagPremiumSubscribeBinding.firstFeatureTextView.show()
            wagPremiumSubscribeBinding.noBookingFeeTextView.show()
            wagPremiumSubscribeBinding.secondFeatureTextView.show()
            wagPremiumSubscribeBinding.thirdFeatureTextView.show()
            wagPremiumSubscribeBinding.fourthFeatureTextView.show()
            wagPremiumSubscribeBinding.sixthFeatureTextView.show()
            wagPremiumSubscribeBinding.sixthFeatureTextViewLink.show()
            // When expanded, the second divider shows for subscribers, and also when there is no
            // premium data at all.
            if (subscribeResponse == null || subscribeResponse.isSubscribed) {
                wagPremiumSubscribeBinding.subscriptionInfoDivider2.show()
            } else {
                wagPremiumSubscribeBinding.subscriptionInfoDivider2.gone()
            }
        } else {
            wagPremiumSubscribeBinding.firstFeatureTextView.gone()
            wagPremiumSubscribeBinding.noBookingFeeTextView.gone()
            wagPremiumSubscribeBinding.secondFeatureTextView.gone()
            wagPremiumSubscribeBinding.thirdFeatureTextView.gone()
            wagPremiumSubscribeBinding.fourthFeatureTextView.gone()
            wagPremiumSubscribeBinding.sixthFeatureTextView.gone()
            wagPremiumSubscribeBinding.sixthFeatureTextViewLink.gone()
            wagPremiumSubscribeBinding.subscriptionInfoDivider2.gone()
        }
        // The link listener is replaced on every call, so it always opens the benefits screen that
        // matches the latest response.
        wagPremiumSubscribeBinding.sixthFeatureTextViewLink.setOnClickListener {
            toggleJoinNowDetailsViewAction(subscribeResponse)
        }
    }

    private fun showCustomNotificationDialog(@StringRes title: Int, @StringRes message: Int) {
        val customNotificationDialogFragment = CustomNotificationDialogFragment.newInstance(
            getString(title), getString(message)
        )
        // Uses the child fragment manager, so the dialog is tied to this fragment, and it has no
        // tag.
        customNotificationDialogFragment.show(childFragmentManager, null)
    }

    private fun errorWhileDeleteCard() {
        val title = getString(R.string.oops)
        val message = getString(R.string.delete_only_card_error_message)
        showErrorAlertDialog(title, message)
    }

    /**
     * Calls upNavigation on each menu preparation, but only when hosted by a DrawerActivity.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        val activity = activity
        if (activity is DrawerActivity) {
            activity.upNavigation()
            Timber.i("onPrepareOptionsMenu called")
        }
    }

    private fun showPremiumSubscriptionSuccessDialog(planId: String) {
        // The plan id is compared with the lifetime plan type ignoring case. Only the description
        // string differs between the two dialogs.
        if (planId.equals(PremiumAvailablePlan.LIFETIME.planType, true)) {
            WagPremiumBottomSheetCommonDialog
                .show(
                    this,
                    R.string.wag_premium,
                    R.string.success_with_exclamation,
                    R.string.wag_premium_lifetime_subscribe_success_description,
                    R.string.ok,
                    null,
                    null
                )
        } else {
            WagPremiumBottomSheetCommonDialog
                .show(
                    this,
                    R.string.wag_premium,
                    R.string.success_with_exclamation,
                    R.string.wag_premium_subscribe_success_description,
                    R.string.ok,
                    null,
                    null
                )
        }
    }


    private fun handleEditCardResult(editResult: String?) {
        // Each constant comes first in its comparison, so a null result matches none of them and
        // shows no dialog.
        if (EditCardActivity.RESULT_SET_AS_DEFAULT == editResult) {
            showCustomNotificationDialog(R.string.success, R.string.set_as_default_card_message)
        } else if (EditCardActivity.RESULT_REMOVED == editResult) {
            showCustomNotificationDialog(R.string.success, R.string.card_removed_message)
        } else if (EditCardActivity.RESULT_UPDATED == editResult) {
            showCustomNotificationDialog(R.string.success, R.string.your_card_was_updated)
        }
    }

    /**
     * Builds a PaymentListItemViewHelper over the payment info include with the given flags and
     * binds it with no card.
     */
    private fun addGPayItem(
        item: Int,
        addedOrNot: Boolean,
        enableAddCardLayout: Boolean,
        gPaySupport: Boolean
    ) {
        val paymentListItemViewHelper = PaymentListItemViewHelper(
            binding.itemPaymentInfoInclude,
            addedOrNot, enableAddCardLayout,
            gPaySupport
        )
        paymentListItemViewHelper.bind(null, false, null, null, null, null, 0, false, false, false)
    }
}
