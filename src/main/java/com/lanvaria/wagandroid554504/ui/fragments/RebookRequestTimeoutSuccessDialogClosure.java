/*
 * Click listener that closes the dialog it was given.
 */
package com.lanvaria.wagandroid554504.ui.fragments;

import android.view.View;

class RebookRequestTimeoutSuccessDialogClosure implements View.OnClickListener {
  final RebookRequestTimeoutSuccessDialog dialog;

  public RebookRequestTimeoutSuccessDialogClosure(RebookRequestTimeoutSuccessDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    // Allowing state loss means a click that lands after the host saved its state still dismisses
    // the dialog instead of throwing an IllegalStateException.
    dialog.dismissAllowingStateLoss();
  }
}
