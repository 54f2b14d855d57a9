/*
 * Contract between a payments screen and its presenter: the presenter fetches the user's wallet
 * and reports either the wallet or the error through the two callbacks, and it holds the card
 * chosen for editing.
 */
package com.lanvaria.wagandroid554504.ui.payments;

import androidx.annotation.Nullable;

import com.lanvaria.wagandroid554504.ui.LoadingScreen;
import com.lanvaria.wagandroid554504.ui.payments.model.CreditCard;
import com.lanvaria.wagandroid554504.ui.payments.model.Wallet;
import com.lanvaria.wagandroid554504.ui.presenter.WagPresenter;

import io.reactivex.disposables.Disposable;

public interface PaymentsInfoScreen extends LoadingScreen {

	void onRetrieveUserPaymentsInfo(Wallet wallet);

	void onErrorRetrievingUserPaymentInfo(Throwable error);

	interface Presenter<T extends PaymentsInfoScreen> extends WagPresenter<T> {
		CreditCard getCardUnderEdit();

		void setCardUnderEdit(@Nullable CreditCard cardUnderEdit);

		Disposable fetchUserPaymentInfo();
	}
}
