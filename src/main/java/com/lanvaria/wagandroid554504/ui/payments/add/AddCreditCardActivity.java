/*
 * Collects a card number, a slash-separated expiration month and year, and a CVV, and passes them
 * to the injected presenter when the save button is tapped. onCreate inflates the view binding and
 * installs text watchers that move focus from card number to expiration to CVV once each field
 * reaches its configured length. It also attaches input managers to the first two fields. The
 * presenter holds this screen only between onResume and onPause. Through the AddCardScreen
 * callbacks, a progress dialog is shown or dismissed, validation and add errors become alert
 * dialogs, and a saved card is returned as the activity result.
 */
package com.lanvaria.wagandroid554504.ui.payments.add;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.lanvaria.wagandroid554504.R;
import com.lanvaria.wagandroid554504.managers.WagUserManager;
import com.lanvaria.wagandroid554504.ui.ActionBarUtils;
import com.lanvaria.wagandroid554504.ui.activity.BaseActivity;
import com.lanvaria.wagandroid554504.ui.payments.WagCreditCardExpirationDateInputManager;
import com.lanvaria.wagandroid554504.ui.payments.WagCreditCardInputManager;
import com.lanvaria.wagandroid554504.ui.payments.model.CreditCard;
import com.lanvaria.wagandroid554504.util.ActivityExtensionsKt;
import com.galtara.owner.api.NewRelicErrorLogger;
import com.galtara.payments.databinding.ActivityAddCreditCardBinding;
import com.galtara.payments.exception.InvalidCreditCardNumberException;
import com.galtara.payments.exception.InvalidCvvException;
import com.galtara.payments.exception.InvalidExpirationDateException;
import com.galtara.payments.util.WagCreditCardNumberTextWatcher;
import com.galtara.payments.util.WagExpirationDateTextWatcher;

import javax.inject.Inject;

public class AddCreditCardActivity extends BaseActivity
        implements AddCardScreen {
    /**
     * The Tag.
     */
    private static final String TAG = "AddCreditCardActivity";
    /**
     * Used as the prefix of the result extra key, so the key is this class's package name followed
     * by ".creditCard".
     */
    private static final String PACKAGE = AddCreditCardActivity.class.getPackage().getName();
    /**
     * The Constant EXTRA_CREDIT_CARD.
     */
    public static final String EXTRA_CREDIT_CARD = PACKAGE + ".creditCard";

    /**
     * Assigned in setupBindings, so it is null until onCreate runs; the toolbar setup and all
     * three EditText fields are read from it.
     */
    private ActivityAddCreditCardBinding binding;
    /**
     * The Card number.
     */
    EditText cardNumber;

    /**
     * The Expiration date.
     */
    EditText expirationDate;

    /**
     * The Cvv.
     */
    EditText cvv;

    /**
     * Filled through AddCreditCardActivity_MembersInjector.injectPresenter; it must be set before
     * onResume calls attach.
     */
    @Inject
    Presenter presenter;

    @Inject
    WagUserManager wagUserManager;

    /**
     * Both limits stay 0 until onCreate reads them from integer resources; the text watchers
     * compare against them on every edit.
     */
    int maxCardInputLength;
    int maxExpirationInputLength;

    /**
     * Determine if the max EXP year has been entered.
     * When it has, move the focus to the CVV field
     *
     * @param s the edited expiration date text
     */
    private void handleExpirationDateChanged(Editable s) {
        // The check is exact equality, so focus moves only when the length hits the limit, not
        // when it is already longer.
        if (s.length() == maxExpirationInputLength) {
            cvv.requestFocus();
        }
    }

    /**
     * Determine if the max CC number has been entered.
     * When it has, move the focus to the EXP year field
     *
     * @param s the edited card number text
     */
    private void handleCreditCardTextChanged(Editable s) {
        if (s.length() == maxCardInputLength) {
            expirationDate.requestFocus();
        }
    }

    /**
     * Create the intent to start this activity.
     *
     * @param context the android context
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, AddCreditCardActivity.class);
    }

    /**
     * Invoked by the save button's click listener.
     */
    public static void onSaveButtonClick(AddCreditCardActivity activity, View view) {
        // Static bridge that the save button's click listener calls; it ignores the view and
        // forwards to the private handler.
        activity.handleSaveClick();
    }

    /**
     * On save click.
     */
    private void handleSaveClick() {

        //hide kb
        ActivityExtensionsKt.hideSoftInputKeyboard(this);
        // Text is read at click time, with any formatting the watchers and input managers applied.
        String cardNumberText = cardNumber.getText().toString();
        String expirationDateText = expirationDate.getText().toString();
        // This default is kept when there is no slash, and it passes the emptiness check below, so
        // input like "1225" reaches the presenter as month 0 and year 0.
        String[] creditCardExpirationParts = {"0", "0"};
        if (expirationDateText.contains("/")) { //split text
            // split drops trailing empty strings: "12/" gives ["12"] (length 1, error dialog),
            // "/25" gives ["", "25"] (empty month, error dialog), and "12/25" gives month 12 and
            // year 25.
            creditCardExpirationParts = expirationDateText.split("/");
        }

        //send error if the month or year part is missing.
        if (creditCardExpirationParts.length < 2 || TextUtils.isEmpty(creditCardExpirationParts[0]) || TextUtils
                .isEmpty(
                creditCardExpirationParts[1])) {
            showErrorAlertDialog(getString(R.string.error),
                    getString(R.string.unable_to_process_card_with_network_issue_try_again));
        } else {
            // Values are parsed as typed, so "07" becomes 7 and a two-digit year stays two digits.
            int mo = Integer.parseInt(creditCardExpirationParts[0]);
            int year = Integer.parseInt(creditCardExpirationParts[1]);
            String cvvText = cvv.getText().toString();
            // The last two arguments are always null and an empty string from this screen.
            presenter.addCreditCard(cardNumberText, mo, year, cvvText, null, "");
        }
    }

    /**
     * Setup view bingings.
     */
    private void setupBindings() {
        // Must run first in onCreate, since toolbar setup and both field setups read binding and
        // the EditText fields assigned here.
        binding = ActivityAddCreditCardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        cardNumber = binding.addCreditCardNumberEditText;
        expirationDate = binding.addCreditCardExpirationEditText;
        cvv = binding.addCreditCardCvvEditText;

        // The save button goes to onSaveButtonClick.
        binding.addCreditCardSaveButton.setOnClickListener(v -> onSaveButtonClick(this,
                v));
        // After every edit of the card number, the override checks the length to decide whether to
        // advance focus to the expiration field.
        binding.addCreditCardNumberEditText.addTextChangedListener(new WagCreditCardNumberTextWatcher(
                binding.addCreditCardNumberEditText) {
            @Override
            public void afterTextChanged(Editable s) {
                handleCreditCardTextChanged(s);
            }
        });

        binding.addCreditCardExpirationEditText.addTextChangedListener(
                new WagExpirationDateTextWatcher(binding.addCreditCardExpirationEditText) {
                    @Override
                    public void afterTextChanged(Editable s) {
                        handleExpirationDateChanged(s);
                    }
                });
    }

    private void setupCardNumberField() {
        // The card number field gets a second text listener here, besides the one from
        // setupBindings, and the same object also listens for focus changes.
        WagCreditCardInputManager wagCreditCardInputManager = new WagCreditCardInputManager(cardNumber);
        cardNumber.addTextChangedListener(wagCreditCardInputManager);
        cardNumber.setOnFocusChangeListener(wagCreditCardInputManager);
    }

    private void setupExpirationDateField() {
        WagCreditCardExpirationDateInputManager wrapper = new WagCreditCardExpirationDateInputManager(expirationDate);
        expirationDate.addTextChangedListener(wrapper);
        expirationDate.setOnFocusChangeListener(wrapper);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAddCardWithInvalidCvv() {
        showErrorAlertDialog(getString(R.string.ruh_roh_label),
                getString(R.string.error_card_security_code_is_invalid));
    }

    @Override
    public void onAddCardWithInvalidExpirationDate() {
        showErrorAlertDialog(getString(R.string.ruh_roh_label),
                getString(R.string.error_card_expiration_date_is_invalid));
    }

    @Override
    public void onAddCardWithInvalidNumber() {
        showErrorAlertDialog(getString(R.string.ruh_roh_label),
                getString(R.string.error_card_number_is_invalid));
    }

    @Override
    public void onCardAddError(Throwable throwable) {
        // The three known validation exceptions each get a specific message; any other throwable
        // falls to the generic branch.
        if (throwable instanceof InvalidCreditCardNumberException) {
            showErrorAlertDialog(getString(R.string.ruh_roh_label),
                    getString(R.string.wag_payments_card_number_invalid));
        } else if (throwable instanceof InvalidExpirationDateException) {
            showErrorAlertDialog(getString(R.string.ruh_roh_label),
                    getString(R.string.wag_payments_card_expiration_date_invalid));
        } else if (throwable instanceof InvalidCvvException) {
            showErrorAlertDialog(getString(R.string.ruh_roh_label),
                    getString(R.string.wag_payments_card_security_code_invalid));
        } else {
            // Only a non-null message is logged, tagged with TAG; the dialog below is shown
            // whether or not logging happened.
            if (throwable.getMessage() != null) {
                //New relic logging
                NewRelicErrorLogger.Companion.recordNoUrlCustomEvent(TAG, throwable.getMessage(), "");
            }
            showErrorAlertDialog(getString(R.string.ruh_roh_label),
                    getString(R.string.unable_to_add_credit_card_token_error_msg));
        }
    }

    @Override
    public void onCardAdded(CreditCard creditCard) {
        // The caller reads the card back with the same EXTRA_CREDIT_CARD key once it receives
        // RESULT_OK.
        Intent i = new Intent().putExtra(EXTRA_CREDIT_CARD, creditCard);
        setResult(RESULT_OK, i);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupBindings();
        ActionBarUtils.setupWithToolbar(this, binding.toolbarInclude.getRoot());
        // Read after the watchers are registered; the watchers read these fields at each edit, not
        // at registration.
        maxCardInputLength = getResources().getInteger(R.integer.max_credit_card_number_input_length);
        maxExpirationInputLength = getResources().getInteger(R.integer.required_exp_date_input_length);
        setupCardNumberField();
        setupExpirationDateField();
    }

    @Override
    public void onFinishLoading() {
        dismissProgressDialog();
    }

    @Override
    public void onPause() {
        // Detaching before super.onPause pairs with the attach in onResume, so the presenter holds
        // the screen only while it is in the foreground.
        presenter.detach();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.attach(this);
    }

    @Override
    public void onStartLoading() {
        showProgressDialog();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Finishing without setResult returns RESULT_CANCELED to the caller, so no card extra is
        // delivered.
        finish();
        return true;
    }
}
