package com.lanvaria.wagandroid554504.ui.payments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.galtara.payments.fragments.dialogfragments.CardOrGPaySelectorBottomSheetDialog;
import com.galtara.payments.managers.GooglePayManager;
import com.galtara.payments.repo.PaymentsRepository;
import com.lanvaria.wagandroid554504.databinding.ActivityCardOrGpaySelectorBinding;
import com.lanvaria.wagandroid554504.ui.activity.BaseActivity;
import com.lanvaria.wagandroid554504.ui.payments.add.AddCreditCardActivity;
import com.lanvaria.wagandroid554504.ui.payments.model.Wallet;

import javax.inject.Inject;

/** Lets the owner add a payment method: a card through AddCreditCardActivity, or Google Pay. Ends with RESULT_OK once one was added. */
public class CardOrGPaySelectorActivity extends BaseActivity implements CardOrGPaySelectorBottomSheetDialog.ItemClickListener {
    private static final String EXTRA_SHOW_GPAY = "show_gpay";
    private static final String EXTRA_RETURN_RESULT = "return_result";
    /**
     * onActivityResult acts only on this code and GooglePayManager.LOAD_PAYMENT_DATA_REQUEST_CODE.
     */
    private static final int REQUEST_ADD_CARD = 301;

    @Inject PaymentsRepository paymentsRepository;
    @Inject Wallet wallet;

    /**
     * Equivalent to returnResult=false.
     */
    public static Intent createIntent(Context context, boolean showGooglePay) {
        return createIntent(context, showGooglePay, false);
    }

    public static Intent createIntent(Context context, boolean showGooglePay, boolean returnResult) {
        return new Intent(context, CardOrGPaySelectorActivity.class)
                .putExtra(EXTRA_SHOW_GPAY, showGooglePay).putExtra(EXTRA_RETURN_RESULT, returnResult);
    }

    /** A tap on the screen outside the sheet closes the selector without a choice. */
    public static void onViewClicked(CardOrGPaySelectorActivity activity, View view) {
        activity.onOutSideClick();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCardOrGpaySelectorBinding binding = ActivityCardOrGpaySelectorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.mainConstraintLayout.setOnClickListener(v -> onViewClicked(this, v));
        // After recreation, the sheet or the card form from the first create is already up.
        // Starting again would open a second one.
        if (savedInstanceState != null) return;
        // Google Pay is offered unless the caller passed false; the default is true.
        if (!getIntent().getBooleanExtra(EXTRA_SHOW_GPAY, true)) {
            onPayWithCardClick();
            return;
        }
        // Google Pay's own readiness answer decides: the sheet with its button, or straight to the card form
        GooglePayManager.newInstance(this, "YOUR_STRIPE_PUBLISHABLE_KEY").isReadyToPay(new GooglePayManager.GPayReadyToPayListener() {
            @Override
            public void onGReadyToPay() {
                CardOrGPaySelectorBottomSheetDialog.show(CardOrGPaySelectorActivity.this, CardOrGPaySelectorActivity.this);
            }

            @Override
            public void onGNotReadyToPay() {
                onPayWithCardClick();
            }
        });
    }

    @Override
    public void onPayWithCardClick() {
        startActivityForResult(AddCreditCardActivity.createIntent(this), REQUEST_ADD_CARD);
    }

    @Override
    public void onPayWithGPayClick() {
        // This path ends in onActivityResult under LOAD_PAYMENT_DATA_REQUEST_CODE.
        GooglePayManager.newInstance(this, "YOUR_STRIPE_PUBLISHABLE_KEY").payWithGoogle();
    }

    @Override
    public void onOutSideClick() {
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for any other request code leave the activity open.
        if (requestCode != REQUEST_ADD_CARD && requestCode != GooglePayManager.LOAD_PAYMENT_DATA_REQUEST_CODE) return;
        // Success reports RESULT_OK only when the caller asked for it with returnResult. Otherwise
        // no result is set here.
        if (resultCode == RESULT_OK && getIntent().getBooleanExtra(EXTRA_RETURN_RESULT, false)) setResult(RESULT_OK);
        else if (resultCode != RESULT_OK) setResult(RESULT_CANCELED);
        finish();
    }
}
