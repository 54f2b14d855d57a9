/*
 * Connects the past-due row holder to its one TextView. The constructor finds the required
 * pastDueBalanceTextView inside the row view and stores it on the holder, and unbind clears it.
 */
package com.lanvaria.wagandroid554504.ui.payments.list;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvaria.wagandroid554504.R;

public class PastDueItemBinding$ViewHolder_ViewBinding implements Unbinder {
  public PastDueItemBinding.ViewHolder target;

  public PastDueItemBinding$ViewHolder_ViewBinding(PastDueItemBinding.ViewHolder target,
      View source) {
    this.target = target;

    target.pastDueBalance = Utils.castView(Utils.findRequiredView(source, R.id.pastDueBalanceTextView, "field 'pastDueBalance'"), R.id.pastDueBalanceTextView, "field 'pastDueBalance'", TextView.class);
  }

  @Override
  public void unbind() {
    PastDueItemBinding.ViewHolder target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pastDueBalance = null;
  }
}
