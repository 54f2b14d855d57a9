package com.galtara.payments.repo;

import com.galtara.payments.api.request.AddGooglePayDefaultMethodRequest;
import com.galtara.payments.api.response.GooglePayDefaultPaymentMethodResponse;
import com.galtara.payments.model.CreditCard;
import com.galtara.payments.model.PastBalanceInfo;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

/** Cards and past-due balance of the owner, through the payments API and Stripe. */
public interface PaymentsRepository {
    /**
     * Emits the whole updated card list, not just the added card.
     */
    Observable<List<CreditCard>> addCreditCard(String cardNumber, int expMonth, int expYear, String cvv, String cardHolderName);

    Observable<List<CreditCard>> fetchCreditCards();

    Observable<PastBalanceInfo> fetchPastBalanceInfo();

    /**
     * Emits the past-due info that the API returns after the default changes.
     */
    Observable<PastBalanceInfo> setDefaultCard(CreditCard creditCard);

    Observable<Boolean> payPastDueBalance();

    Single<GooglePayDefaultPaymentMethodResponse> addDefaultPaymentMethod(AddGooglePayDefaultMethodRequest request);
}
