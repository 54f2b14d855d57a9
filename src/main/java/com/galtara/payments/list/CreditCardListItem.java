/*
 * Row model that shows one card: a title chosen by the card's default flag, a brand image, and the
 * last four digits. The click listener is attached to the info container only.
 */
package com.galtara.payments.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;

import com.galtara.payments.R;
import com.galtara.payments.R2;
import com.galtara.payments.model.CreditCard;
import com.galtara.payments.util.CardUtils;

public abstract class CreditCardListItem extends EpoxyModelWithHolder<CreditCardListItem.ViewHolder> {

  /**
   * Must be set before bind, which reads it without a null check.
   */
  public CreditCard creditCard;
  public View.OnClickListener clickListener;

  @Override
  public void bind(ViewHolder holder) {
    super.bind(holder);
    // The default card gets the payment-method title; every other card gets the alternate title.
    holder.title.setText(creditCard.isDefault()
      ? R.string.wag_payments_payment_method
      : R.string.wag_payments_alternate_payment_method);
    holder.creditCardImage.setImageResource(
        CardUtils.getDrawableForCardType(creditCard.brand()));

    Context context = holder.itemView.getContext();
    // lastFour is passed as the format argument of the string resource.
    holder.cardNumber.setText(
        context.getString(R.string.wag_payments_cc_last_four, creditCard.lastFour()));

    // A null listener clears any listener left on a recycled container.
    holder.cardInfoContainer.setOnClickListener(clickListener);
  }

  public static class ViewHolder extends EpoxyHolder {
    /**
     * Kept in bindView so bind can reach a Context for string formatting.
     */
    public View itemView;
    @BindView(R2.id.card_info_container)
    public ViewGroup cardInfoContainer;
    @BindView(R2.id.credit_card_image_view)
    public ImageView creditCardImage;
    @BindView(R2.id.title)
    public TextView title;
    @BindView(R2.id.credit_card_number_text_view)
    public TextView cardNumber;

    @Override
    public void bindView(View itemView) {
      this.itemView = itemView;
      // Binding happens once per holder, so bind only sets content and never looks views up.
      ButterKnife.bind(this, itemView);
    }
  }
}
