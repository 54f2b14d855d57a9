/*
 * Defines the contract between the edit-card view and its presenter: the presenter starts update,
 * delete and make-default operations and returns their Disposable so the caller can cancel them,
 * while the screen receives the results and errors through the callbacks.
 */
package com.lanvaria.wagandroid554504.ui.payments.edit;

import com.lanvaria.wagandroid554504.ui.LoadingScreen;
import com.lanvaria.wagandroid554504.ui.payments.model.CreditCard;
import com.lanvaria.wagandroid554504.ui.presenter.WagPresenter;

import io.reactivex.disposables.Disposable;

public interface EditCardScreen extends LoadingScreen {
  void onCardExpirationUpdated(CreditCard updatedCard);
  void onCardUpdateError(Throwable error);
  void onCardDeleted(CreditCard deletedCard);
  void onCardSetAsDefault(CreditCard defaultCard);
  void onMakeDefaultSelected();
  void onDeleteCardSelected();
  void onDeleteOnlyCardError();

  interface Presenter extends WagPresenter<EditCardScreen> {
    CreditCard getCardUnderEdit();
    Disposable updateCard(String newExpires);
    Disposable delete();
    Disposable makeDefault();
  }
}
