/*
 * Rx mapping function whose caseId picks one of many conversions. It turns payment responses into
 * repository or presenter results, raw card lists into credit card arrays, dog and date-picker
 * responses into view states, throwables into error view states, and a feature flag response into
 * its lockboxPricing value. Each instance holds only its id, so the same class serves as a map
 * step in many unrelated streams. The input type must match the id, since every case casts the
 * Object argument before use.
 */
package com.lanvaria.wagandroid554504.ui.activity;

import com.lanvaria.wagandroid554504.ui.booking.DatePickerPresenter;
import com.lanvaria.wagandroid554504.ui.booking.DatePickerState;
import com.lanvaria.wagandroid554504.ui.dogmanager.AddEditDogViewPresenter;
import com.lanvaria.wagandroid554504.ui.dogmanager.AddEditDogViewState;
import com.lanvaria.wagandroid554504.ui.fragments.dogmanager.DogInfoPresenter;
import com.lanvaria.wagandroid554504.ui.fragments.dogmanager.DogInfoViewState;
import com.lanvaria.wagandroid554504.ui.fragments.dogmanager.DogManagerPresenter;
import com.lanvaria.wagandroid554504.ui.fragments.dogmanager.DogManagerViewState;
import com.lanvaria.wagandroid554504.ui.fragments.dogmanager.DogQuestionnaireViewState;
import com.lanvaria.wagandroid554504.ui.payments.PaymentsInfoPresenter;
import com.lanvaria.wagandroid554504.ui.payments.add.AddCardPresenterImpl;
import com.galtara.owner.api.response.BackEndFeatureFlagsResponse;
import com.galtara.owner.api.response.DogBreeds;
import com.galtara.owner.api.response.DogListResponse;
import com.galtara.owner.api.response.GetCardsResponse;
import com.galtara.owner.api.response.WalksResponse;
import com.galtara.payments.api.response.CheckCredit;
import com.galtara.payments.api.response.PayPastDueBalanceResponse;
import com.galtara.payments.api.response.PaymentMethodResponse;
import com.galtara.payments.api.response.SetDefaultCardResponse;
import com.galtara.payments.model.transform.ApiCardsToCreditCardArray;
import com.galtara.payments.repo.PaymentsRepositoryImpl;

import io.reactivex.functions.Function;

import java.util.List;

public final class ResponseMapperFunction
        implements Function {
    // Selects which mapping apply() performs
    public final int caseId;


    public ResponseMapperFunction(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object apply(Object object) throws Exception {
        // The error mappers (13, 12, 11, 9, 8, 6, 5, 4, 3, 2) expect a Throwable. Several ids
        // share one target: 12 and 13 both produce DogQuestionnaireViewState.error, 9 and 11
        // produce DogManagerViewState.error, and 3, 4 and 6 produce AddEditDogViewState.error.
        switch (this.caseId) {
            case 20: {
                // Case 20 names the payments-module GetCardsResponse in full because the
                // owner-module GetCardsResponse, which case 14 uses, holds the short imported
                // name.
                return PaymentsRepositoryImpl.mapGetCards((com.galtara.payments.api.response.GetCardsResponse) object);
            }
            case 19: {
                return PaymentsRepositoryImpl.mapSetDefaultCard((SetDefaultCardResponse) object);
            }
            case 18: {
                return PaymentsRepositoryImpl.mapPayPastDueBalance((PayPastDueBalanceResponse) object);
            }
            case 17: {
                // A new ApiCardsToCreditCardArray is created for each emission, and its apply
                // receives the raw List.
                return new ApiCardsToCreditCardArray().apply((List) object);
            }
            case 16: {
                return PaymentsRepositoryImpl.mapCheckCredit((CheckCredit) object);
            }
            case 15: {
                return AddCardPresenterImpl.mapPaymentMethodResponse((PaymentMethodResponse) object);
            }
            case 14: {
                // Returns the all_cards field directly, so a null field becomes a null result,
                // which an RxJava 2 map rejects with NullPointerException.
                return ((GetCardsResponse) object).all_cards;
            }
            case 13: {
                return DogQuestionnaireViewState.error((Throwable) object);
            }
            case 12: {
                return DogQuestionnaireViewState.error((Throwable) object);
            }
            case 11: {
                return DogManagerViewState.error((Throwable) object);
            }
            case 10: {
                return DogManagerPresenter.toDogListState((DogListResponse) object);
            }
            case 9: {
                return DogManagerViewState.error((Throwable) object);
            }
            case 8: {
                return DogInfoViewState.error((Throwable) object);
            }
            case 7: {
                return DogInfoPresenter.toBreedListState((DogBreeds) object);
            }
            case 6: {
                return AddEditDogViewState.error((Throwable) object);
            }
            case 5: {
                // Id 5 differs from the other add/edit-dog error ids by building its state through
                // the presenter's updateDogErrorState.
                return AddEditDogViewPresenter.updateDogErrorState((Throwable) object);
            }
            case 4: {
                return AddEditDogViewState.error((Throwable) object);
            }
            case 3: {
                return AddEditDogViewState.error((Throwable) object);
            }
            case 2: {
                return DatePickerState.error((Throwable) object);
            }
            case 1: {
                return DatePickerPresenter.toWalkState((WalksResponse) object);
            }
            // Returns the boxed lockboxPricing flag, so the downstream stream carries a
            // Boolean rather than a view state.
            case 0:
                return ((BackEndFeatureFlagsResponse) object).lockboxPricing;
        }
        // Any id above 20 or below 0 maps like case 15, treating the input as a
        // PaymentMethodResponse.
        return AddCardPresenterImpl.mapPaymentMethodResponse((PaymentMethodResponse) object);
    }
}
