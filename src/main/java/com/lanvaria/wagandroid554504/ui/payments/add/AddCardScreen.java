package com.lanvaria.wagandroid554504.ui.payments.add;

import androidx.annotation.Nullable;

import com.lanvaria.wagandroid554504.ui.LoadingScreen;
import com.lanvaria.wagandroid554504.ui.payments.model.CreditCard;
import com.lanvaria.wagandroid554504.ui.presenter.WagPresenter;

import io.reactivex.disposables.Disposable;

/**
 * A rejected input gets exactly one onAddCardWith… call and no network work. Token and server
 * failures come through onCardAddError.
 */
public interface AddCardScreen extends LoadingScreen {
  void onAddCardWithInvalidCvv();
  void onAddCardWithInvalidExpirationDate();
  void onAddCardWithInvalidNumber();
  void onCardAddError(Throwable throwable);
  void onCardAdded(CreditCard creditCard);

  /**
   * In AddCardPresenterImpl, a null isDefault makes the card default only when the wallet is
   * empty.
   */
  interface Presenter extends WagPresenter<AddCardScreen> {
    Disposable addCreditCard(String number, int expMonth, int expYear, String cvc, @Nullable Boolean isDefault,
        String tokenizationMethod);
  }
}
