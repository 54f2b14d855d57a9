/*
 * Declares the injection entry points that fill the @Inject fields of the two payment activities
 * and the past-balance dialog.
 */
package com.galtara.payments;

import com.galtara.payments.add.AddCardActivity;
import com.galtara.payments.list.CardSelectorActivity;
import com.galtara.payments.pastbalance.PastBalanceDialog;

public interface PaymentsComponent {
  void inject(AddCardActivity addCardActivity);
  void inject(CardSelectorActivity cardSelectorActivity);
  void inject(PastBalanceDialog pastBalanceDialog);
}
