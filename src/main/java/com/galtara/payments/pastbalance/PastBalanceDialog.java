/*
 * A dialog that shows a past-due balance and offers to retry the card on file, pick another card
 * or add a new one, driven by an MVI presenter. onCreate reads the balance info and optional card
 * list from the arguments and pushes them into BehaviorSubjects, which replay the latest value to
 * anyone who later subscribes through the intent methods; retry clicks come from the bound button.
 * render shows a progress dialog while a retry runs and, once the state holds no balance, tells
 * the host through Callbacks and closes. Results from the card-selector and add-card screens also
 * close it when they report the balance as settled.
 */
package com.galtara.payments.pastbalance;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import io.reactivex.Observable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jakewharton.rxbinding2.view.RxView;

import com.galtara.commons.mvi.MviDialogFragment;
import com.lanvaria.wagandroid554504.util.NumberUtil;
import com.lanvaria.wagandroid554504.util.Preconditions;
import com.galtara.payments.R;
import com.galtara.payments.R2;
import com.galtara.payments.add.AddCardActivity;
import com.galtara.payments.list.CardSelectorActivity;
import com.galtara.payments.model.CreditCard;
import com.galtara.payments.model.PastBalanceInfo;
import com.galtara.payments.repo.PaymentsRepository;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class PastBalanceDialog extends MviDialogFragment<PastBalanceView, PastBalancePresenter> implements PastBalanceView {

    /**
     * Argument keys are prefixed with the package name so they cannot collide with other extras in
     * the bundle.
     */
    private static final String PACKAGE = PastBalanceDialog.class.getPackage().getName();
    private static final String EXTRA_PAST_BALANCE_INFO = PACKAGE + ".pastBalanceInfo";
    private static final String EXTRA_CREDIT_CARDS = PACKAGE + ".creditCards";

    /**
     * Distinct request codes let onActivityResult tell which launched screen is answering.
     */
    private static final int REQUEST_CODE_TRY_ANOTHER_CARD = 100;
    private static final int REQUEST_CODE_ADD_CARD = 101;

    @BindView(R.id.message_text_view)
    public TextView message;

    @BindView(R.id.past_due_balance_amount)
    public TextView balance;

    @BindView(R.id.retry_button)
    public Button retryCard;

    @BindView(R.id.try_another_card_button)
    public Button tryAnotherCard;

    @BindView(R.id.add_new_card_button)
    public Button addNewCard;

    @Inject
    public PaymentsRepository paymentsRepository;

    /**
     * BehaviorSubject keeps the last value, so a subscriber arriving after onCreate still receives
     * the balance and card list.
     */
    private final io.reactivex.subjects.BehaviorSubject<PastBalanceInfo> pastBalanceSubject = io.reactivex.subjects.BehaviorSubject.create();
    private final io.reactivex.subjects.BehaviorSubject<List<CreditCard>> creditCardsSubject = io.reactivex.subjects.BehaviorSubject.create();

    private Unbinder unbinder;
    private PastBalanceInfo pastBalanceInfo;
    private Callbacks callbacks;
    /**
     * Holds the most recently shown progress dialog; each showProgressDialog call replaces the
     * reference.
     */
    private ProgressDialog progressDialog;

    /**
     * The host activity must implement this, or onAttach throws.
     */
    public interface Callbacks {
        void onPastBalancePaid();
    }

    /**
     * Without a card list, creditCardsIntent never emits.
     */
    public static PastBalanceDialog newInstance(PastBalanceInfo pastBalanceInfo) {
        return newInstance(pastBalanceInfo, null);
    }

    public static PastBalanceDialog newInstance(PastBalanceInfo pastBalanceInfo,
                                                ArrayList<CreditCard> creditCards) {
        Bundle args = new Bundle();
        args.putParcelable(EXTRA_PAST_BALANCE_INFO, pastBalanceInfo);

        // A null list is left out of the arguments rather than stored, so onCreate reads null back
        // and skips the emission.
        if (creditCards != null) {
            args.putParcelableArrayList(EXTRA_CREDIT_CARDS, creditCards);
        }

        PastBalanceDialog fragment = new PastBalanceDialog();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both newInstance overloads set arguments, so a null bundle means the dialog was created
        // some other way.
        Bundle args = Preconditions.checkNotNull(getArguments(), "arguments == null");

        // We should always have a past balance
        pastBalanceInfo = Preconditions.get(args, EXTRA_PAST_BALANCE_INFO);
        pastBalanceSubject.onNext(pastBalanceInfo);

        // We may be passed in credit cards.
        ArrayList<CreditCard> creditCards = args.getParcelableArrayList(EXTRA_CREDIT_CARDS);
        if (creditCards != null) {
            creditCardsSubject.onNext(creditCards);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_past_due_balance, container, false);
        // The Unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        // Outside touches do not close the dialog; together with onBackPressed, the user has to
        // act on a button.
        getDialog().setCanceledOnTouchOutside(false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        String last4 = pastBalanceInfo.cardLastFour();

        // With no card on file, retrying or picking another card makes no sense, so those two
        // buttons are hidden and only adding a card remains.
        if (last4 != null) {
            message.setText(getString(R.string.wag_payments_card_declined_message, last4));
        } else {
            message.setText(getString(R.string.wag_payments_no_credit_card_on_file));
            retryCard.setVisibility(View.GONE);
            tryAnotherCard.setVisibility(View.GONE);
        }
        balance.setText(NumberUtil.toLocaleCurrency(pastBalanceInfo.balance(), 2));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound widget fields; retryCardIntent fails if called after this.
        unbinder.unbind();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host of the wrong type is reported with a message naming the required interface
        // instead of a bare cast error.
        try {
            callbacks = (Callbacks) context;
        } catch (ClassCastException e) {
            throw new RuntimeException(context + " must implement " + Callbacks.class.getName());
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropped so the detached activity is not kept reachable.
        callbacks = null;
    }

    @OnClick(R2.id.close_button)
    public void onCloseClicked() {
        dismiss();
    }

    @OnClick(R2.id.try_another_card_button)
    public void onTryAnotherCardClicked() {
        startActivityForResult(CardSelectorActivity.createIntent(getActivity()),
                REQUEST_CODE_TRY_ANOTHER_CARD);
    }

    @OnClick(R2.id.add_new_card_button)
    public void onAddNewCardClicked() {
        startActivityForResult(AddCardActivity.createIntent(getContext()), REQUEST_CODE_ADD_CARD);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled or failed results leave the dialog open.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        if (requestCode == REQUEST_CODE_TRY_ANOTHER_CARD) {
            // A missing flag reads as false, so the dialog stays open unless the selector reports
            // success.
            if (data.getBooleanExtra(CardSelectorActivity.DID_PAYMENT_SUCCEEDED, false)) {
                callbacks.onPastBalancePaid();
                dismissAllowingStateLoss();
            }
        } else if (requestCode == REQUEST_CODE_ADD_CARD) {
            PastBalanceInfo pastBalanceInfo
                    = data.getParcelableExtra(AddCardActivity.PAST_BALANCE);
            // No balance returned or a balance of exactly 0.0 counts as paid; a returned balance
            // of 12.5, for example, keeps the dialog open.
            if (pastBalanceInfo == null || pastBalanceInfo.balance() == 0.0d) {
                callbacks.onPastBalancePaid();
                dismissAllowingStateLoss();
            }
        }
    }

    @Override
    public Observable<PastBalanceInfo> pastBalanceInfoIntent() {
        return pastBalanceSubject;
    }

    @Override
    public Observable<Boolean> retryCardIntent() {
        // The retry button exists only between onCreateView and onDestroyView, so asking for this
        // intent outside that window throws.
        Objects.requireNonNull(retryCard, "view == null");
        // Each click becomes true; the click payload itself carries nothing.
        return RxView.clicks(retryCard).map(ignored -> true);
    }

    @Override
    public Observable<List<CreditCard>> creditCardsIntent() {
        return creditCardsSubject;
    }

    @Override
    public PastBalancePresenter createPresenter() {
        return new PastBalancePresenter(paymentsRepository);
    }

    @Override
    public void render(PastBalanceViewState viewState) {
        timber.log.Timber.d("Rendering: " + viewState);

        // While retrying, the method returns early, so the paid-off check waits for a state where
        // the retry has finished.
        if (viewState.isRetryingCard()) {
            showProgressDialog();
            return;
        } else {
            dismissProgressDialog();
        }

        // A null balance means the presenter no longer has a past-due amount.
        if (viewState.balanceInfo() == null) {
            // We can assume the balance was paid off if we don't have a past due balance any more.
            callbacks.onPastBalancePaid();
            dismiss();
        }
    }

    /**
     * Logs instead of dismissing, so back does not close the dialog.
     */
    @Override
    public void onBackPressed() {
        // Back press does not dismiss this dialog.
        timber.log.Timber.i("Cannot dismiss dialog via back press");
    }

    private void showProgressDialog() {
        progressDialog = ProgressDialog.show(getContext(), null, getString(R.string.please_wait));
    }

    private void dismissProgressDialog() {
        // render can dismiss before any progress dialog was shown, so the reference may still be
        // null.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
