/*
 * Lists the user's saved cards and reports whether a past-balance payment succeeded. A fetch is
 * requested through a single true emission, and card taps from the list controller are pushed into
 * a subject the presenter reads. Each state is rendered in priority order: list loading shows the
 * progress bar, errors and card updates manage a loading dialog, a non-null payment outcome ends
 * the screen with RESULT_OK, and otherwise the card list is shown.
 */
package com.galtara.payments.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.hannesdorfmann.mosby3.mvi.MviActivity;
import com.galtara.commons.util.ActionBarUtils;
import com.galtara.commons.widget.VerticalSpacingItemDecoration;
import com.galtara.commons.widget.fragment.WagLoadingFragmentDialog;
import com.galtara.payments.R;
import com.galtara.payments.R2;
import com.galtara.payments.model.CreditCard;
import com.galtara.payments.repo.PaymentsRepository;

import javax.inject.Inject;

public class CardSelectorActivity extends MviActivity<CardSelectorView, CardSelectorPresenter>
    implements CardSelectorView,
    CardsListController.CardSelectionListener {

  private static final String PACKAGE = CardSelectorActivity.class.getPackage().getName();

  /**
   * Result extra key for the Boolean payment outcome sent with RESULT_OK.
   */
  public static final String DID_PAYMENT_SUCCEEDED = PACKAGE + ".resultPaymentSucceeded";

  @Inject
  public PaymentsRepository paymentsRepository;

  @BindView(R2.id.progress_bar)
  public ProgressBar progressBar;

  @BindDimen(R2.dimen.wag_vertical_list_spacing)
  public int itemSeparation;

  @BindView(R2.id.recycler_view)
  public RecyclerView recyclerView;

  /**
   * Receives this activity as its selection listener in onCreate; its adapter drives the recycler
   * view.
   */
  private final CardsListController cardsListController = new CardsListController();
  /**
   * Bridges list taps to cardSelectionIntent; a PublishSubject replays nothing, so taps before the
   * presenter subscribes are not delivered.
   */
  private final PublishSubject<CreditCard> creditCardSelectionSubject = PublishSubject.create();
  /**
   * Null whenever no loading dialog is showing; show and dismiss check it so at most one dialog is
   * open.
   */
  private WagLoadingFragmentDialog wagLoadingFragmentDialog;

  public static Intent createIntent(Context context) {
    return new Intent(context, CardSelectorActivity.class);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_card_selector);
    ButterKnife.bind(this, getWindow().getDecorView());
    ActionBarUtils.setupWithToolbar(this);

    cardsListController.setCardSelectionListener(this);
    // The spacing comes from the dimension bound by ButterKnife.bind above, so binding must run
    // first.
    recyclerView.addItemDecoration(new VerticalSpacingItemDecoration(itemSeparation));
    recyclerView.setAdapter(cardsListController.getAdapter());
  }

  @Override
  public void onCreditCardSelected(CreditCard creditCard) {
    creditCardSelectionSubject.onNext(creditCard);
  }

  @Override
  public Observable<Boolean> fetchCreditCardsIntent() {
    // One emission requests the card list once for each subscriber.
    return Observable.just(true);
  }

  @Override
  public Observable<CreditCard> cardSelectionIntent() {
    return creditCardSelectionSubject;
  }

  @Override
  public boolean onSupportNavigateUp() {
    onBackPressed();
    setResult(RESULT_CANCELED);
    return true;
  }

  @Override
  public CardSelectorPresenter createPresenter() {
    return new CardSelectorPresenter(paymentsRepository);
  }

  @Override
  public void render(CardSelectorViewState state) {
    timber.log.Timber.d("Rendering: " + state);
    if (state.isLoadingCardsList()) {
      // Show progress bar
      progressBar.setVisibility(View.VISIBLE);
      return;
    }
    progressBar.setVisibility(View.GONE);

    if (state.isError()) {
      // Errors only hide the progress bar and dialog; no message is shown.
      dismissProgressDialog();
      return;
    }

    if (state.isUpdatingSelectedCard()) {
      // Show progress dialog while the selected card is updated
      showProgressDialog();
      return;
    }

    // Reached only when nothing is loading, failing or updating, so any dialog from a card update
    // is closed here.
    dismissProgressDialog();

    // Null means no payment has finished; TRUE and FALSE both end the screen with RESULT_OK, and
    // the Boolean itself carries the outcome.
    Boolean didPast30sPaymentSucceeded = state.didPastBalancePaymentSucceed();
    if (didPast30sPaymentSucceeded != null) {
      finish(didPast30sPaymentSucceeded);
      return;
    }

    // Replaces the list data; the controller rebuilds one row per card.
    cardsListController.setData(state.creditCards());
  }

  /**
   * Returns the payment result to the caller and closes the screen.
   * @param success whether the payment succeeded
   */
  private void finish(Boolean success) {
    setResult(RESULT_OK, new Intent().putExtra(DID_PAYMENT_SUCCEEDED, success));
    finish();
  }

  private void dismissProgressDialog() {
    if (wagLoadingFragmentDialog != null) {
      // Lets the dialog close even after the activity's state was saved, where a plain dismiss
      // would throw.
      wagLoadingFragmentDialog.dismissAllowingStateLoss();

      wagLoadingFragmentDialog = null;
    }
  }

  private void showProgressDialog() {
    if (wagLoadingFragmentDialog == null) {
      wagLoadingFragmentDialog = WagLoadingFragmentDialog.newInstance();
      // The fragment is added under the tag "dialog", but later dismissal goes through the field,
      // not a tag lookup.
      wagLoadingFragmentDialog.show(getSupportFragmentManager(), "dialog");
    }
  }

}
