/*
 * Lets a user enter a promo code and sends it through ApiClient.addCredit, showing a progress
 * dialog while the request runs. It then shows either the server's title and message or a fixed
 * error alert. onCreate injects dependencies, inflates the layout, wires the button and sets up
 * the toolbar. It then checks for a code passed in the "promoCode" intent extra, fills the field
 * with it and submits it at once.
 */
package com.lanvaria.wagandroid554504.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.lanvaria.wagandroid554504.Injector;
import com.lanvaria.wagandroid554504.R;
import com.lanvaria.wagandroid554504.databinding.ActivityApplyPromoCodeBinding;
import com.lanvaria.wagandroid554504.ui.ActionBarUtils;
import com.galtara.owner.api.ApiClient;
import com.galtara.owner.api.response.PromoCodeResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import timber.log.Timber;

public class ApplyPromoCodeActivity extends BaseActivity {

    @Inject
    ApiClient mApiClient;

    EditText mApplyPromoEditText;
    private ActivityApplyPromoCodeBinding binding;


    /**
     * The "promoCode" key must match the one read in handlePromoCodeDeeplink.
     */
    public static Intent createIntent(Context context , String promoCode) {
        return new Intent(context, ApplyPromoCodeActivity.class).putExtra("promoCode", promoCode);
    }

    private void handlePromoCodeDeeplink() {
        if(getIntent() != null && getIntent().getStringExtra("promoCode") != null){
            String promoCode = getIntent().getStringExtra("promoCode");
            if(!TextUtils.isEmpty(promoCode)) {
                Timber.i("promo code via deeplink" + ": " + promoCode );
                mApplyPromoEditText.setText(promoCode);
                // The extra is removed before submitting so that a later check of this same Intent
                // finds nothing and does not apply the code a second time.
                getIntent().removeExtra("promoCode");
                onPromoButtonClicked();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before handlePromoCodeDeeplink at the end of onCreate, since that
        // can call the injected mApiClient right away.
        Injector.obtain().applicationComponent().inject(this);

        // Set up the promo code form.
        setupBindings();
        // setupBindings has to run first because both this line and handlePromoCodeDeeplink use
        // binding and mApplyPromoEditText.
        binding.applyPromoCodeButton.setOnClickListener(this::handlePromoButtonClick);

        //setup toolbar
        ActionBarUtils.setupWithToolbar(
                this,
                binding.toolbarInclude.getRoot()

        );


        // deeplink promo code handling...
        handlePromoCodeDeeplink();

    }

    void handlePromoButtonClick(View v){
        onPromoButtonClicked();
    }

    private void onPromoButtonClicked() {
        // Only a length of zero is rejected; a field holding only spaces passes and is sent as an
        // empty string after trim().
        if (mApplyPromoEditText.getText().length() == 0) {
            mApplyPromoEditText.setError(getString(R.string.error_empty));
        } else {
            // The request runs on the io scheduler and its results come back on the main thread,
            // so the handlers can touch dialogs and views.
            mApiClient.addCredit(mApplyPromoEditText.getText().toString().trim()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Disposable disposable) -> {
                    // The subscription is handed to the base activity's addDisposable before the
                    // progress dialog appears.
                    addDisposable(disposable);
                    showProgressDialog();
                })
                .subscribe(this::handlePromoResponse, this::handlePromoError);
        }
    }

    void handlePromoResponse(PromoCodeResponse response) {
        processPromoCodeResponse(response);
    }

    void handlePromoError(Throwable throwable) {
        dismissProgressDialog();
        showErrorAlertDialog(getString(R.string.ruh_roh_label), getString(R.string.unable_to_add_promo_code_error_msg));
    }

    /**
     * Both the success and the error path dismiss the progress dialog before opening their own
     * dialog.
     */
    public void processPromoCodeResponse(@NonNull PromoCodeResponse response) {
        dismissProgressDialog();
        showAlertDialog(response.success_title, response.success_message);
    }

    private void setupBindings() {
        binding = ActivityApplyPromoCodeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mApplyPromoEditText = binding.applyPromoCodeEdittext;
    }
}
