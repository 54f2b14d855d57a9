/*
 * Epoxy model for the past-due row. bind shows the pending balance with its sign flipped,
 * formatted to two decimals, and makes the whole row clickable. The holder keeps the row view and
 * gets its TextView through ButterKnife.
 */
package com.lanvaria.wagandroid554504.ui.payments.list;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvaria.wagandroid554504.util.Analytics;
import com.lanvaria.wagandroid554504.ui.payments.model.PendingBalance;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;

import com.lanvaria.wagandroid554504.R;

public abstract class PastDueItemBinding extends EpoxyModelWithHolder<PastDueItemBinding.ViewHolder> {
  public PendingBalance pastDueInfo;
  public View.OnClickListener clickListener;

  @Override
  public void bind(ViewHolder viewHolder) {
    super.bind(viewHolder);
    // The balance is negated, so a balance of -12.5 is formatted as 12.5. The toString-then-parse
    // round trip leaves the value unchanged.
    String msg = Analytics.formatAmount(Double.parseDouble(Double.toString(-pastDueInfo.getBalance())), 2);
    viewHolder.pastDueBalance.setText(msg);
    viewHolder.rootView.setOnClickListener(clickListener);
  }

  public void unbindHolder(ViewHolder holder) {
    holder.pastDueBalance.setOnClickListener(null);
    super.unbind(holder);
  }

  public static class ViewHolder extends EpoxyHolder {
    public View rootView;

    @BindView(R.id.pastDueBalanceTextView) public TextView pastDueBalance;

    @Override public void bindView(View view) {
      rootView = view;
      ButterKnife.bind(this, view);
    }
  }
}
