/*
 * Lists the user actions the payments-list view must handle on top of the shared payments-info
 * screen contract, and ties the shared presenter type to this screen.
 */
package com.lanvaria.wagandroid554504.ui.payments.list;

import androidx.annotation.Nullable;

import com.lanvaria.wagandroid554504.ui.payments.PaymentsInfoScreen;
import com.lanvaria.wagandroid554504.ui.payments.model.CreditCard;
import com.lanvaria.wagandroid554504.ui.payments.model.PendingBalance;
import com.lanvaria.wagandroid554504.ui.payments.model.WagCredits;

public interface PaymentsListScreen extends PaymentsInfoScreen {
  void onAddPaymentMethodSelected();

  void onApplyPromoCodeSelected();

  /**
   * The card here and the credits below may be null, so implementations must cope with a call that
   * carries nothing.
   */
  void onCreditCardSelected(@Nullable CreditCard card);

  void onWagCreditSelected(@Nullable WagCredits wagCredits);

  void onPastDueBalanceSelected(PendingBalance balance);

  interface Presenter extends PaymentsInfoScreen.Presenter<PaymentsListScreen> {

  }
}
