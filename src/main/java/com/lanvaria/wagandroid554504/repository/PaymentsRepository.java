/*
 * Declares the payment streams for saved cards and a credit check; PaymentsRepositoryImpl and
 * UserRepository both implement it.
 */
package com.lanvaria.wagandroid554504.repository;

import com.galtara.owner.api.response.CheckCredit;
import com.galtara.owner.api.response.GetCardsResponse;

import io.reactivex.Observable;

public interface PaymentsRepository {

    Observable<GetCardsResponse> getCreditCards();

    Observable<GetCardsResponse> fetchCreditCards();

    Observable<CheckCredit> runCreditCheck();
}
