/*
 * Lets the user change a saved card's expiration date and, through an options dialog, delete the
 * card or make it the default. onCreate attaches the presenter, inflates the layout, reads the
 * required input length, wires the date field's listeners and then fills the views from the
 * presenter's card. The save button is enabled only while the date text has exactly the required
 * length, and saving also checks that no error is set on the field. Presenter callbacks show and
 * hide the progress dialog and error dialogs. On success they set an OK result whose RESULT_KEY
 * extra names the outcome, then finish.
 */
package com.lanvaria.wagandroid554504.ui.payments.edit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanvaria.wagandroid554504.R;
import com.lanvaria.wagandroid554504.databinding.ActivityEditCreditCardBinding;
import com.lanvaria.wagandroid554504.ui.ActionBarUtils;
import com.lanvaria.wagandroid554504.ui.activity.BaseActivity;
import com.lanvaria.wagandroid554504.ui.payments.WagCreditCardExpirationDateInputManager;
import com.lanvaria.wagandroid554504.ui.payments.model.CreditCard;
import com.galtara.payments.util.WagExpirationDateTextWatcher;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class EditCardActivity extends BaseActivity implements EditCardScreen {
    /**
     * Package-name prefix shared by the result key and its values, so they stay distinct from
     * extras used elsewhere.
     */
    private static final String PACKAGE = EditCardActivity.class.getPackage().getName();

    // == (public) constants ==
    public static final String RESULT_KEY = PACKAGE+".result";

    /**
     * Outcome values. Each is a distinct string, so the caller can compare the extra under
     * RESULT_KEY against them.
     */
    public static final String RESULT_SET_AS_DEFAULT = PACKAGE + ".default";
    public static final String RESULT_REMOVED = PACKAGE + ".removed";
    public static final String RESULT_UPDATED = PACKAGE + ".updated";

    // == Injected Fields ==
    @Inject EditCardScreen.Presenter presenter;

    // == Views ==
    TextView cardNumberTextView;
    EditText expirationDateEditText;
    Button saveButton;
    private ActivityEditCreditCardBinding binding;

    // == Local Fields ==
    int expirationDateInputLength;
    /**
     * Subscription of the latest save request, kept so onDestroy can dispose it while it is still
     * running.
     */
    private Disposable updateCardDisposable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter must already be injected here; it is attached before any of its methods
        // are called below.
        presenter.attach(this);
        setupBindings();
        // Uses the binding, so it has to follow setupBindings.
        ActionBarUtils.setupWithToolbar(this, binding.toolbarInclude.getRoot());
        setupInitialValues();

        // The input manager is registered on the date field both as a text watcher and as a
        // focus-change listener.
        WagCreditCardExpirationDateInputManager manager = new WagCreditCardExpirationDateInputManager(expirationDateEditText);
        expirationDateEditText.addTextChangedListener(manager);
        expirationDateEditText.setOnFocusChangeListener(manager);

        setupSaveButton();
        // Runs after the manager is registered. It adds a second text watcher, and its focus
        // listener takes the manager's place, because a view keeps only one focus-change listener.
        setupExpirationDateEditText();
        // Runs last, so setText with the stored date passes through every watcher added above; a
        // stored date of the required length enables the save button at once.
        updateFromSavedCreditCard();
    }

    private void setupBindings() {
        binding = ActivityEditCreditCardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        cardNumberTextView = binding.editCardNumberTextView;
        expirationDateEditText = binding.editCardExpirationEditText;
        saveButton = binding.editCardSaveButton;
    }

    private void setupInitialValues() {
        int lengthId = R.integer.required_exp_date_input_length;
        // Exact length the date text must have before it can be saved; both
        // onExpirationDateChanged and hasValidExpirationDateInput compare against it.
        expirationDateInputLength = getResources().getInteger(lengthId);
    }

    private void setupSaveButton() {
        saveButton.setOnClickListener(view -> onSaveButtonClicked(this, view));
    }

    private void setupExpirationDateEditText() {
        // afterTextChanged is overridden so that every edit re-evaluates whether the save button
        // is enabled.
        expirationDateEditText.addTextChangedListener(new WagExpirationDateTextWatcher(expirationDateEditText) {
            @Override
            public void afterTextChanged(Editable editable) {
                notifyExpirationDateChanged(EditCardActivity.this, editable);
            }
        });

        expirationDateEditText.setOnFocusChangeListener(
                (view, hasFocus) -> onExpirationFocusChanged(this, view, hasFocus));
    }

    private void moveCursorToEndOfDateEditText() {
        // Puts the cursor after the last character by selecting the position equal to the text
        // length.
        expirationDateEditText.setSelection(expirationDateEditText.length());
    }

    private void updateFromSavedCreditCard() {
        CreditCard card = presenter.getCardUnderEdit();
        // With no card, the views keep the content they were inflated with.
        if (card != null) {
            String lastFour = getString(R.string.cc_last_four_long, card.getLastFour());
            cardNumberTextView.setText(lastFour);
            expirationDateEditText.setText(card.getExpirationDate());
            // Posted to the field's queue, so the cursor moves only after this setup pass has
            // finished.
            expirationDateEditText.post(() -> moveCursorToEnd(this));
        }
    }

    // == Event handlers ==
    public static void onSaveButtonClicked(EditCardActivity screen, View view) {
        // These static forwarders take the activity as an argument and call its private handlers.
        screen.handleSaveButtonClick(view);
    }

    private static void onExpirationFocusChanged(EditCardActivity screen, View expirationDateView,
                                                 boolean hasFocus) {
        screen.handleExpirationFocusChange(expirationDateView, hasFocus);
    }

    static void moveCursorToEnd(EditCardActivity screen) {
        screen.handleMoveCursorToEnd();
    }

    private static void notifyExpirationDateChanged(EditCardActivity screen, Editable editable) {
        screen.onExpirationDateChanged(editable);
    }

    private void handleSaveButtonClick(View view) {
        onSaveCardClicked();
    }

    private void handleExpirationFocusChange(View expirationDateView, boolean hasFocus) {
        // Checks only when focus leaves the field. Empty or whitespace-only text gets an error and
        // anything else clears it, so an error set here makes hasValidExpirationDateInput return
        // false until it is cleared.
        if (!hasFocus) {
            // Re-points the field at the view that lost focus.
            expirationDateEditText = (EditText) expirationDateView;
            if (expirationDateEditText.getText().toString().trim().isEmpty()) {
                final Context context = expirationDateEditText.getContext();
                expirationDateEditText.setError(context.getString(R.string.error_empty));
            } else {
                expirationDateEditText.setError(null);
            }
        }
    }

    private void handleMoveCursorToEnd() {
        moveCursorToEndOfDateEditText();
    }

    /**
     * Example: with a required length of 5, typing the fifth character enables save, and deleting
     * one character or typing a sixth disables it again.
     */
    void onExpirationDateChanged(Editable editable) {
        // once the string length is as long as we require, enable the save button
        saveButton.setEnabled(editable.length() == expirationDateInputLength);
    }

    @Override
    public boolean onCreateOptionsMenu(@NonNull Menu menu) {
        // Returning true shows the inflated edit-card menu.
        getMenuInflater().inflate(R.menu.menu_edit_card, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.actionEditCardOptions) {
            // The dialog calls back onDeleteCardSelected or onMakeDefaultSelected on this
            // activity, which it holds as its EditCardScreen host.
            new EditCardOptionsDialogFragment().show(getSupportFragmentManager(), "editCardOptionsDialog");
            return true;
        }
        // Other items, such as toolbar navigation, go to the base class.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDeleteCardSelected() {
        presenter.delete();
    }

    @Override
    public void onMakeDefaultSelected() {
        presenter.makeDefault();
    }

    @Override
    public void onDestroy() {
        // Stops a pending save so its result callbacks do not run after the screen is torn down;
        // the presenter is detached only after that.
        if (updateCardDisposable != null && !updateCardDisposable.isDisposed()) {
            updateCardDisposable.dispose();
        }
        presenter.detach();
        super.onDestroy();
    }

    @Override
    public void onCardDeleted(CreditCard card) {
        // Each success callback returns RESULT_OK with a different outcome string under RESULT_KEY
        // and closes the screen.
        Intent intent = new Intent().putExtra(RESULT_KEY, RESULT_REMOVED);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onCardSetAsDefault(CreditCard card) {
        Intent intent = new Intent().putExtra(RESULT_KEY, RESULT_SET_AS_DEFAULT);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onCardExpirationUpdated(CreditCard card) {
        Intent intent = new Intent().putExtra(RESULT_KEY, RESULT_UPDATED);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onCardUpdateError(Throwable e) {
        // The thrown error is not shown; the user always sees the same fixed title and message.
        showErrorAlertDialog(getString(R.string.ruh_roh_label),
                getString(R.string.unable_to_update_cc_expire_date_error_msg));
    }

    @Override
    public void onDeleteOnlyCardError() {
        showErrorAlertDialog(getString(R.string.oops), getString(R.string.delete_only_card_error_message));
    }

    @Override
    public void onStartLoading() {
        // The presenter calls this when a request is subscribed and onFinishLoading when it ends.
        showProgressDialog();
    }

    @Override
    public void onFinishLoading() {
        dismissProgressDialog();
    }

    /**
     * Returns a Boolean indicating whether the users has a valid expiration date input
     * <p>
     * When the {@link #expirationDateEditText} is completely filled in with the expiration date AND
     * it has NO ERRORS set on it, the users expiration date input is valid. This method, however, does NOT
     * ensure that the expiration date passed the server validation checks.
     *
     * @return a Boolean indicating whether the users has a valid expiration date input
     */
    private boolean hasValidExpirationDateInput() {
        // This local shadows the field of the same name, so the comparison below needs this. to
        // reach the required length.
        int expirationDateInputLength = expirationDateEditText.getText().length();
        if (expirationDateInputLength != this.expirationDateInputLength) {
            return false;
        }

        // A non-null error comes from handleExpirationFocusChange marking a blank field.
        return expirationDateEditText.getError() == null;
    }

    /**
     * Updates the Card with the new expiration date belonging to {@link #expirationDateEditText} via the presenter,
     * or shows an error dialog when the input is not valid.
     *
     * @see #updateCardDisposable
     */
    public void onSaveCardClicked() {
        final String newExpirationDate;

        if (hasValidExpirationDateInput()) {
            newExpirationDate = expirationDateEditText.getText().toString();
        } else {
            String errorTitle = getString(R.string.error);
            String errorMessage = getString(R.string.error_expiration_date);
            showErrorAlertDialog(errorTitle, errorMessage);
            return;
        }

        // An unchanged date gets an empty Disposable from the presenter and is reported as updated
        // at once, without a request.
        updateCardDisposable = presenter.updateCard(newExpirationDate);
    }
}
