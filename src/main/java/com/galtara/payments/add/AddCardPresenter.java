/*
 * MVI presenter for the add-card screen. Each form submission from the view is mapped to a
 * repository call that adds the card. The resulting card list then drives a past-balance fetch,
 * and the presenter combines both into a finished view state. The stream starts with a loading
 * state and turns any error into an error state, and the view renders on the main thread. The
 * public static methods are bridges that PresenterFunction calls by kind number.
 */
package com.galtara.payments.add;

import com.hannesdorfmann.mosby3.mvi.MviBasePresenter;
import com.galtara.payments.model.CreditCard;
import com.galtara.payments.model.PastBalanceInfo;
import com.galtara.payments.repo.PaymentsRepository;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

final class AddCardPresenter extends MviBasePresenter<AddCardView, AddCardViewState> {
  private final PaymentsRepository paymentsRepository;

  public AddCardPresenter(PaymentsRepository paymentsRepository) {
    this.paymentsRepository = paymentsRepository;
  }

  /**
   * Bridge used by PresenterFunction kind 1; it rethrows any throwable from submitCardForm
   * unchecked, so the Function apply signature needs no throws clause.
   */
  public static ObservableSource addCardForm(AddCardPresenter presenter, AddCardFormData formData) {
    try {
      return presenter.submitCardForm(formData);
    } catch (Throwable t) {
      // sneakyThrow always throws, so this throw statement only satisfies the compiler's need for
      // a return path.
      throw sneakyThrow(t);
    }
  }

  /**
   * Bridge used by PresenterFunction's default kind to pair the card list with the past-balance
   * result.
   */
  public static AddCardViewState buildFinishedState(List creditCards, PastBalanceInfo pastBalanceInfo) {
    try {
      return finishedState(creditCards, pastBalanceInfo);
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  /**
   * Bridge used by PresenterFunction kind 0, fed with the card list emitted by addCreditCard.
   */
  public static ObservableSource fetchPastBalance(AddCardPresenter presenter, List creditCards) {
    try {
      return presenter.loadPastBalance(creditCards);
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  @Override
  public void bindIntents() {
    // Each form submission from the view becomes an inner state stream; flatMap merges them, so
    // overlapping submissions can interleave their states.
    Observable<AddCardViewState> viewStateObservable = intent(new AddCardViewBinder()::bind)
        .flatMap(new PresenterFunction(this, 1));

    // Hands every emitted state to the view's render through AddCardViewBinder.accept.
    subscribeViewState(viewStateObservable, new AddCardViewBinder()::accept);

  }

  private ObservableSource<AddCardViewState> submitCardForm(AddCardFormData formData) throws Exception {
    final String cardNumber = formData.cardNumber;
    final String cardDate = formData.expirationDate;
    // The default used when the date has no slash, for example "1225" gives month 0 and year 0.
    String[] cardDateValues = {"0", "0"};
    if (cardDate.contains("/")) {
      // For example "12/25" splits into "12" and "25", giving month 12 and year 25.
      cardDateValues = cardDate.split("/");
    }

    // Input such as "12/" or "ab/cd" falls back to month 0 and year 0 as well, so the repository
    // gets an invalid expiry instead of this method throwing.
    int expMonth;
    int expYear;
    try {
      expMonth = Integer.parseInt(cardDateValues[0]);
      expYear = Integer.parseInt(cardDateValues[1]);
    } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
      expMonth = 0;
      expYear = 0;
    }
    final String cvv = formData.cvv;
    // The holder name always goes to the repository as an empty string.
    final String cardHolderName = "";
    // The card list from addCreditCard goes to kind 0 to fetch the past balance. startWith emits
    // loading before any result, onErrorReturn ends the stream with an error state in place of an
    // error signal, and observeOn moves delivery to the main thread.
    return paymentsRepository.addCreditCard(cardNumber, expMonth, expYear, cvv, cardHolderName).flatMap(new PresenterFunction(this, 0))
        .startWith(AddCardViewState.loading())
        .onErrorReturn(new ErrorViewStateMapper())
        .observeOn(AndroidSchedulers.mainThread());
  }

  private ObservableSource<AddCardViewState> loadPastBalance(List<CreditCard> creditCards) throws Exception {
    // map with kind 2 keeps the card list as the function's owner and pairs it with each emitted
    // balance to form the finished state.
    return paymentsRepository.fetchPastBalanceInfo().map(new PresenterFunction(creditCards, 2));
  }

  private static AddCardViewState finishedState(List<CreditCard> creditCards, PastBalanceInfo pastBalanceInfo) throws Exception {
    return AddCardViewState.finished(creditCards, pastBalanceInfo);
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The unchecked cast to T lets a checked exception escape without a throws clause; the method
    // never returns normally.
    throw (T) thrown;
  }
}
