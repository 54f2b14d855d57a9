/*
 * Finds the four views of a card row under the given root by id, checks their types and stores
 * them on the holder. unbind nulls all four and throws if the bindings were already cleared.
 */
package com.galtara.payments.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.galtara.payments.R;

import butterknife.internal.Utils;

/**
 * A {@link Unbinder} implementation for {@link CreditCardListItem.ViewHolder}
 */
public class CreditCardListItem$ViewHolder_ViewBinding implements Unbinder {
  private CreditCardListItem.ViewHolder target;

  public CreditCardListItem$ViewHolder_ViewBinding(CreditCardListItem.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredView throws with the quoted field name if the row layout lacks the id, and
    // castView throws if the view is not the expected class.
    target.title = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'title'"),
        R.id.title, "field 'title'", TextView.class);
    target.cardInfoContainer =
        Utils.castView(Utils.findRequiredView(source, R.id.card_info_container,
            "field 'cardInfoContainer'"), R.id.card_info_container,
            "field 'cardInfoContainer'", ViewGroup.class);
    target.creditCardImage =
        Utils.castView(Utils.findRequiredView(source, R.id.credit_card_image_view,
            "field 'creditCardImage'"), R.id.credit_card_image_view,
            "field 'creditCardImage'", ImageView.class);
    target.cardNumber =
        Utils.castView(Utils.findRequiredView(source, R.id.credit_card_number_text_view,
            "field 'cardNumber'"), R.id.credit_card_number_text_view, "field 'cardNumber'",
            TextView.class);
  }

  @Override
  public void unbind() {
    CreditCardListItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a repeated unbind hit the exception above.
    this.target = null;

    target.title = null;
    target.cardInfoContainer = null;
    target.creditCardImage = null;
    target.cardNumber = null;
  }
}
