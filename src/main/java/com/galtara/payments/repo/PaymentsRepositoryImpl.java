package com.galtara.payments.repo;

import app.reactive.PaymentRepoFunction;
import com.galtara.payments.StripeManager;
import com.galtara.payments.api.WagPaymentsService;
import com.galtara.payments.api.request.AddGooglePayDefaultMethodRequest;
import com.galtara.payments.api.request.AddGooglePayMethodRequest;
import com.galtara.payments.api.response.CheckCredit;
import com.galtara.payments.api.response.GetCardsResponse;
import com.galtara.payments.api.response.GooglePayDefaultPaymentMethodResponse;
import com.galtara.payments.api.response.PayPastDueBalanceResponse;
import com.galtara.payments.api.response.SetDefaultCardResponse;
import com.galtara.payments.model.CreditCard;
import com.galtara.payments.model.PastBalanceInfo;
import com.galtara.payments.model.transform.ApiCardsToCreditCardArray;
import com.galtara.payments.model.transform.PastDueInfoToPastBalanceInfo;
import com.stripe.android.model.Card;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

public class PaymentsRepositoryImpl implements PaymentsRepository {
    private final WagPaymentsService paymentsService;
    private final StripeManager stripeManager;

    @Inject
    public PaymentsRepositoryImpl(WagPaymentsService paymentsService, StripeManager stripeManager) {
        this.paymentsService = paymentsService;
        this.stripeManager = stripeManager;
    }

    /** Tokenizes the card with Stripe, saves the token as a payment method and returns the updated cards. */
    @Override
    public Observable<List<CreditCard>> addCreditCard(String cardNumber, int expMonth, int expYear, String cvv, String cardHolderName) {
        // Tokenizing with Stripe comes first, and only the token goes to the payments API. A
        // failed tokenization ends the stream with its error, and nothing is saved.
        return stripeManager.getStripeTokenObservable(Card.create(cardNumber, expMonth, expYear, cvv))
            .flatMap(token -> mapString(this, token));
    }

    /**
     * After the method is saved, the cards are fetched again, so the emitted list contains the new
     * card with the server's flags.
     */
    public static Observable<List<CreditCard>> mapString(PaymentsRepositoryImpl repository, String stripeToken) {
        AddGooglePayMethodRequest request = new AddGooglePayMethodRequest();
        request.setStripeToken(stripeToken);
        return repository.paymentsService.addPaymentMethod(request).toObservable()
            .flatMap(response -> repository.fetchCreditCards());
    }

    @Override
    public Observable<List<CreditCard>> fetchCreditCards() {
        return paymentsService.getCreditCards().map(PaymentsRepositoryImpl::mapGetCards);
    }

    @Override
    public Observable<PastBalanceInfo> fetchPastBalanceInfo() {
        return paymentsService.getCreditCheck().map(PaymentsRepositoryImpl::mapCheckCredit);
    }

    @Override
    public Observable<PastBalanceInfo> setDefaultCard(CreditCard creditCard) {
        return paymentsService.postMakeDefaultCreditCard(creditCard.id()).map(PaymentsRepositoryImpl::mapSetDefaultCard);
    }

    /** Pays the past-due balance with the owner's default card (the first card when none is marked). */
    @Override
    public Observable<Boolean> payPastDueBalance() {
        return fetchCreditCards()
            .flatMap(cards -> {
                // The first card marked default wins. If none is marked, the first card is used.
                // An empty list completes with no payment and no value.
                for (CreditCard card : cards) {
                    if (card.isDefault()) return Observable.just(card);
                }
                return cards.isEmpty() ? Observable.<CreditCard>empty() : Observable.just(cards.get(0));
            })
            .flatMap(new PaymentRepoFunction(this, 1));
    }

    /**
     * Pays with the given card's id and emits the response's payment_succeeded.
     */
    public Observable<Boolean> payPastDueBalance(CreditCard creditCard) {
        return paymentsService.payPastDueBalance(creditCard.id()).map(PaymentsRepositoryImpl::mapPayPastDueBalance);
    }

    @Override
    public Single<GooglePayDefaultPaymentMethodResponse> addDefaultPaymentMethod(AddGooglePayDefaultMethodRequest request) {
        return paymentsService.addDefaultPaymentMethod(request);
    }

    public static List<CreditCard> mapGetCards(GetCardsResponse response) throws Exception {
        // Converts the full all_cards list of the response into the app's card model.
        return new ApiCardsToCreditCardArray().apply(response.all_cards);
    }

    public static PastBalanceInfo mapCheckCredit(CheckCredit checkCredit) {
        return new PastDueInfoToPastBalanceInfo().apply(checkCredit.past_due_info);
    }

    /**
     * This response carries past_due_info too, mapped the same way as in the credit check.
     */
    public static PastBalanceInfo mapSetDefaultCard(SetDefaultCardResponse response) {
        return new PastDueInfoToPastBalanceInfo().apply(response.past_due_info);
    }

    public static Boolean mapPayPastDueBalance(PayPastDueBalanceResponse response) {
        return response.payment_succeeded;
    }
}
