/*
 * Wires a CreditCardSelectorActivity to its layout: the constructor sets the activity's card list
 * and item spacing, and unbind drops the list reference. A second unbind throws.
 */
package com.lanvaria.wagandroid554504.ui.payments;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.lanvaria.wagandroid554504.R;

import butterknife.internal.Utils;

public class CreditCardSelectorActivity_ViewBinding implements Unbinder {
  public CreditCardSelectorActivity target;

  public CreditCardSelectorActivity_ViewBinding(CreditCardSelectorActivity target, View source) {
    this.target = target;

    // Fails with an exception naming 'recyclerView' if the view is missing or is not a
    // RecyclerView.
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.creditCardSelector, "field 'recyclerView'"), R.id.creditCardSelector, "field 'recyclerView'", RecyclerView.class);

    Context context = source.getContext();
    // The pixel size is read once here, and unbind leaves it in place.
    target.recyclerViewItemSpacing = context.getResources().getDimensionPixelSize(R.dimen.spacing_medium);
  }

  @Override
  public void unbind() {
    CreditCardSelectorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
