package com.lanvaria.wagandroid554504.ui.payments.add;

import androidx.annotation.Nullable;

import com.lanvaria.wagandroid554504.ui.payments.BasePaymentsPresenter;
import com.lanvaria.wagandroid554504.ui.payments.model.CreditCard;
import com.lanvaria.wagandroid554504.ui.payments.model.PendingBalance;
import com.lanvaria.wagandroid554504.ui.payments.model.Wallet;
import com.lanvaria.wagandroid554504.ui.provider.SchedulerProvider;
import com.galtara.owner.api.ApiClient;
import com.galtara.payments.StripeManager;
import com.galtara.payments.api.WagPaymentsService;
import com.galtara.payments.api.request.AddGooglePayMethodRequest;
import com.galtara.payments.api.response.PaymentMethodResponse;

import java.util.List;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

/**
 * Checks a card typed by the owner, turns it into a Stripe token and adds it as a payment method;
 * the new card joins the wallet and the screen hears onCardAdded.
 */
public final class AddCardPresenterImpl extends BasePaymentsPresenter<AddCardScreen>
        implements AddCardScreen.Presenter {

    /** Builds the card from what the owner typed. */
    public static class CardProvider {
        public CreditCard create(String number, int expMonth, int expYear, String cvc, String tokenizationMethod,
                                 boolean isDefault) {
            return new CreditCard(number, expMonth, expYear, cvc, tokenizationMethod, isDefault);
        }
    }

    private final StripeManager stripeManager;
    private final CardProvider cardProvider;
    private final WagPaymentsService paymentsService;

    public AddCardPresenterImpl(ApiClient apiClient, SchedulerProvider schedulerProvider, Wallet wallet,
                                StripeManager stripeManager, CardProvider cardProvider,
                                WagPaymentsService paymentsService) {
        super(apiClient, schedulerProvider, wallet);
        this.stripeManager = stripeManager;
        this.cardProvider = cardProvider;
        this.paymentsService = paymentsService;
    }

    @Override
    public Disposable addCreditCard(String number, int expMonth, int expYear, String cvc,
                                    @Nullable Boolean isDefault, String tokenizationMethod) {
        final AddCardScreen screen = getScreen();
        // With no explicit choice, the card becomes default only if the wallet has no cards yet.
        boolean makeDefault = isDefault != null ? isDefault : getWallet().getCreditCards().isEmpty();
        final CreditCard card = cardProvider.create(number, expMonth, expYear, cvc, tokenizationMethod, makeDefault);
        // Number, expiry and CVV are checked in that order. Only the first failure is reported,
        // and nothing is sent.
        if (!card.hasValidNumber()) {
            screen.onAddCardWithInvalidNumber();
            // Callers always get a Disposable, even when nothing was started.
            return Disposables.empty();
        }
        if (!card.hasValidExpirationDate()) {
            screen.onAddCardWithInvalidExpirationDate();
            return Disposables.empty();
        }
        if (!card.hasValidCvv()) {
            screen.onAddCardWithInvalidCvv();
            return Disposables.empty();
        }
        SchedulerProvider schedulerProvider = getSchedulerProvider();
        // Only the first token is used. A stream that completes without one fails into
        // onCardAddError.
        return stripeManager.getStripeTokenObservable(card.asStripeCard())
                .firstOrError()
                .flatMap(token -> addCreditCard(this, card, token))
                .map(AddCardPresenterImpl::mapPaymentMethodResponse)
                .doOnSuccess(response -> onPaymentMethodAdded(card, response))
                .subscribeOn(schedulerProvider.subscribeScheduler())
                .observeOn(schedulerProvider.observeScheduler())
                .doOnSubscribe(d -> onSubscribe(screen, d))
                .doFinally(screen::onFinishLoading)
                .subscribe(response -> {
                    // The wallet changes only after the server accepted the card.
                    getWallet().addCreditCard(card);
                    onPendingBalanceLoaded(this, screen, card, getWallet().getPendingBalance());
                }, screen::onCardAddError);
    }

    public static Single<PaymentMethodResponse> addCreditCard(AddCardPresenterImpl presenter, CreditCard card,
                                                              String stripeToken) {
        // Cards are sent with this request type too, carrying the token, the default flag and the
        // tokenization method.
        AddGooglePayMethodRequest request = new AddGooglePayMethodRequest();
        request.setStripeToken(stripeToken);
        request.setDefault(card.isDefault());
        request.setTokenizationMethod(card.getTokenizationMethod());
        return presenter.paymentsService.addPaymentMethod(request);
    }

    /** A response that reports no success fails the add. */
    public static PaymentMethodResponse mapPaymentMethodResponse(PaymentMethodResponse response) {
        // Throwing routes the failure to onCardAddError, and the card never reaches the wallet.
        if (!response.success) {
            throw new IllegalStateException("Adding the card failed, error code " + response.getErrorCode());
        }
        return response;
    }

    /** The card takes the id of the newest payment method the server lists. */
    public static void onPaymentMethodAdded(CreditCard card, PaymentMethodResponse response) {
        List<PaymentMethodResponse.PaymentMethodsItem> methods = response.paymentMethods;
        if (methods != null && !methods.isEmpty()) {
            // The last entry counts as the newest. A null or empty list leaves the id unset.
            card.setId(methods.get(methods.size() - 1).id);
        }
    }

    public static List<CreditCard> mapList(AddCardPresenterImpl presenter, List<CreditCard> cards) {
        // Replaces every card in the wallet with the given list and returns that same list.
        presenter.getWallet().clearAndAddCreditCards(cards);
        return cards;
    }

    public static void onPendingBalanceLoaded(AddCardPresenterImpl presenter, AddCardScreen screen, CreditCard card,
                                              @Nullable PendingBalance pendingBalance) {
        screen.onCardAdded(card);
    }

    public static void onSubscribe(AddCardScreen screen, Disposable disposable) {
        screen.onStartLoading();
    }
}
