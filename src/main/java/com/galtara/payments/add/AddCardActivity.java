/*
 * Shows a form for a new card's number, expiry date and security code, turns each Save click into
 * form data for an MVI presenter built on the injected repository, and renders the presenter's
 * view states. A loading state shows a blocking progress dialog. An error state shows an alert
 * whose message depends on the exception type. A state carrying a card list returns that list and
 * the past-balance info to the caller with RESULT_OK and closes. Focus moves to the next field
 * once the number and expiry fields reach their configured lengths.
 */
package com.galtara.payments.add;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.widget.Button;
import android.widget.EditText;

import io.reactivex.Observable;

import butterknife.BindInt;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;

import com.jakewharton.rxbinding2.view.RxView;

import com.hannesdorfmann.mosby3.mvi.MviActivity;
import com.galtara.commons.util.ActionBarUtils;
import com.galtara.payments.R;
import com.galtara.payments.R2;
import com.galtara.payments.exception.InvalidCreditCardNumberException;
import com.galtara.payments.exception.InvalidCvvException;
import com.galtara.payments.exception.InvalidExpirationDateException;
import com.galtara.payments.model.CreditCard;
import com.galtara.payments.repo.PaymentsRepository;
import com.galtara.payments.util.WagCreditCardNumberTextWatcher;
import com.galtara.payments.util.WagExpirationDateTextWatcher;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import androidx.appcompat.app.AlertDialog;

public class AddCardActivity extends MviActivity<AddCardView, AddCardPresenter>
    implements AddCardView {

  /**
   * Prefix for the result extra keys, so PAST_BALANCE becomes the package name followed by
   * ".pastBalance".
   */
  private static final String PACKAGE = AddCardActivity.class.getPackage().getName();
  public static final String PAST_BALANCE = PACKAGE + ".pastBalance";
  public static final String CREDIT_CARDS = PACKAGE + ".creditCards";

  @BindView(R2.id.addCreditCardNumberEditText)
  public EditText cardNumber;
  @BindView(R2.id.addCreditCardExpirationEditText)
  public EditText expirationDate;
  @BindView(R2.id.addCreditCardCvvEditText)
  public EditText cvv;
  @BindView(R2.id.addCreditCardSaveButton)
  public Button submit;

  /**
   * Must be set before createPresenter runs, since the presenter receives this repository
   * directly.
   */
  @Inject
  public PaymentsRepository paymentsRepository;

  /**
   * Length at which the card number field hands focus to the expiry field; read from an integer
   * resource at bind time.
   */
  @BindInt(R2.integer.max_credit_card_number_input_length)
  public int maxCardInputLength;
  @BindInt(R2.integer.required_exp_date_input_length)
  public int maxExpirationInputLength;

  private ProgressDialog progressDialog;

  public static Intent createIntent(Context context) {
    return new Intent(context, AddCardActivity.class);
  }

  @Override
  public Observable<AddCardFormData> addCardIntent() {
    // Fails fast if the views have not been bound yet, since the click stream needs the button.
    Objects.requireNonNull(submit, "view == null");
    // Each click is mapped through a FormDataMapper holding this activity, so the presenter
    // receives one form-data item per click.
    return RxView.clicks(submit).map(new FormDataMapper(this));
  }

  @OnTextChanged(R2.id.addCreditCardNumberEditText)
  public void afterCreditCardTextChanged(Editable s) {
    // Uses equality, so focus moves only when the length becomes exactly the maximum; with a
    // maximum of 19, typing the nineteenth character moves focus to the expiry field.
    if (s.length() == maxCardInputLength) {
      expirationDate.requestFocus();
    }
  }

  @OnTextChanged(R2.id.addCreditCardExpirationEditText)
  public void afterExpirationDateChanged(Editable s) {
    // Same rule as the number field: reaching exactly the configured expiry length moves focus to
    // the CVV field.
    if (s.length() == maxExpirationInputLength) {
      cvv.requestFocus();
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_add_credit_card);
    // Binds against the decor view; the view fields and the two length integers stay null or zero
    // until this runs.
    ButterKnife.bind(this, getWindow().getDecorView());
    ActionBarUtils.setupWithToolbar(this);

    // These formatting watchers are added alongside the focus-moving watchers already registered
    // during binding.
    cardNumber.addTextChangedListener(new WagCreditCardNumberTextWatcher(cardNumber));
    expirationDate.addTextChangedListener(new WagExpirationDateTextWatcher(expirationDate));
  }

  @Override
  public boolean onSupportNavigateUp() {
    // Sets RESULT_CANCELED before back navigation closes the screen, so the caller gets no card
    // data.
    setResult(RESULT_CANCELED);
    onBackPressed();
    return true;
  }

  @Override
  public AddCardPresenter createPresenter() {
    return new AddCardPresenter(paymentsRepository);
  }

  @Override
  public void render(AddCardViewState viewState) {
    // Loading takes priority over every other state field: the dialog is shown and nothing else is
    // rendered.
    if (viewState.isLoading()) {
      showProgressDialog();
      return;
    }
    // Every non-loading state closes any progress dialog left open by an earlier loading state.
    dismissProgressDialog();

    if (viewState.isError()) {
      Throwable error = viewState.error();

      // The three validation errors get a specific message; any other error shows a general one.
      if (error instanceof InvalidCreditCardNumberException) {
        showErrorDialog(getString(R.string.wag_payments_card_number_invalid));
      } else if(error instanceof InvalidExpirationDateException) {
        showErrorDialog(getString(R.string.wag_payments_card_expiration_date_invalid));
      } else if(error instanceof InvalidCvvException) {
        showErrorDialog(getString(R.string.wag_payments_card_security_code_invalid));
      } else {
        showErrorDialog(getString(R.string.error));
      }
    } else {
      List<CreditCard> creditCards = viewState.creditCards();
      // A non-error state without a card list renders nothing further and the screen stays open.
      if (creditCards != null) {
        Intent intent = new Intent();
        intent.putExtra(PAST_BALANCE, viewState.pastBalanceInfo());
        // Copied into an ArrayList because the parcelable-list extra requires one; the caller
        // reads it under CREDIT_CARDS.
        intent.putParcelableArrayListExtra(CREDIT_CARDS, new ArrayList<>(creditCards));

        setResult(RESULT_OK, intent);
        finish();
      }
    }
  }

  private void dismissProgressDialog() {
    // Does nothing when no dialog was shown or it was already dismissed.
    if (progressDialog != null && progressDialog.isShowing()) {
      progressDialog.dismiss();
    }
  }

  private void showErrorDialog(String message) {
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    builder.setTitle(R.string.error);
    builder.setMessage(message);

    // A null listener means the OK button only dismisses the alert.
    builder.setPositiveButton(R.string.ok, null);
    builder.show();
  }

  private void showProgressDialog() {
    progressDialog = ProgressDialog.show(this, null, getString(R.string.please_wait));
  }

}
