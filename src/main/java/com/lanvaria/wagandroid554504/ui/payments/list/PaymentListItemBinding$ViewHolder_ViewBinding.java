/*
 * Connects a payment-row holder to its views. The constructor looks up each required view by id
 * inside the row and assigns it to the matching holder field. unbind drops the holder reference
 * and nulls every field. A lookup that finds no view, or a view of the wrong type, throws with the
 * field named in the message.
 */
package com.lanvaria.wagandroid554504.ui.payments.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvaria.wagandroid554504.R;

/**
 * Holds the bound holder until unbind and is null afterwards.
 */
public class PaymentListItemBinding$ViewHolder_ViewBinding implements Unbinder {
  public PaymentListItemBinding.ViewHolder target;

  /**
   * source is the row view; all thirteen fields are filled here, before the holder is used.
   */
  public PaymentListItemBinding$ViewHolder_ViewBinding(PaymentListItemBinding.ViewHolder target,
      View source) {
    this.target = target;

    // castView checks the found view against the expected class. Changing a view's type in the
    // layout, for example replacing the title TextView with another widget, therefore fails here
    // at bind time rather than later.
    target.titleTextView = Utils.castView(Utils.findRequiredView(source, R.id.paymentMethodTitleTextView, "field 'titleTextView'"), R.id.paymentMethodTitleTextView, "field 'titleTextView'", TextView.class);
    target.infoContainer = Utils.castView(Utils.findRequiredView(source, R.id.paymentMethodInfoContainer, "field 'infoContainer'"), R.id.paymentMethodInfoContainer, "field 'infoContainer'", ViewGroup.class);
    target.imageView = Utils.castView(Utils.findRequiredView(source, R.id.paymentMethodImageView, "field 'imageView'"), R.id.paymentMethodImageView, "field 'imageView'", ImageView.class);
    target.infoTextView = Utils.castView(Utils.findRequiredView(source, R.id.paymentMethodInfoTextView, "field 'infoTextView'"), R.id.paymentMethodInfoTextView, "field 'infoTextView'", TextView.class);
    target.primaryCheckTextView = Utils.castView(Utils.findRequiredView(source, R.id.primaryCheckTextView, "field 'primaryCheckTextView'"), R.id.primaryCheckTextView, "field 'primaryCheckTextView'", TextView.class);
    target.addCardTextView = Utils.castView(Utils.findRequiredView(source, R.id.addCardTextView, "field 'addCardTextView'"), R.id.addCardTextView, "field 'addCardTextView'", TextView.class);
    target.topSpace = Utils.castView(Utils.findRequiredView(source, R.id.topSpace, "field 'topSpace'"), R.id.topSpace, "field 'topSpace'", Space.class);
    // The two dividers are stored as plain View, so no type check is made for them.
    target.aboveGPayDivider = Utils.findRequiredView(source, R.id.aboveGPayDivider, "field 'aboveGPayDivider'");
    target.aboveCardInfoDivider = Utils.findRequiredView(source, R.id.aboveCardInfoDivider, "field 'aboveCardInfoDivider'");
    target.gPayAddButtonLinearLayout = Utils.castView(Utils.findRequiredView(source, R.id.gPayAddButtonLinearLayout, "field 'gPayAddButtonLinearLayout'"), R.id.gPayAddButtonLinearLayout, "field 'gPayAddButtonLinearLayout'", LinearLayout.class);
    target.gPayAddButtonContainerLinearLayout = Utils.castView(Utils.findRequiredView(source, R.id.gPayAddButtonContainerLinearLayout, "field 'gPayAddButtonContainerLinearLayout'"), R.id.gPayAddButtonContainerLinearLayout, "field 'gPayAddButtonContainerLinearLayout'", LinearLayout.class);
    target.noPaymentMethodTextView = Utils.castView(Utils.findRequiredView(source, R.id.noPaymentMethodTextView, "field 'noPaymentMethodTextView'"), R.id.noPaymentMethodTextView, "field 'noPaymentMethodTextView'", TextView.class);
    target.cardInfoContainerLinearLayout = Utils.castView(Utils.findRequiredView(source, R.id.cardInfoContainerLinearLayout, "field 'cardInfoContainerLinearLayout'"), R.id.cardInfoContainerLinearLayout, "field 'cardInfoContainerLinearLayout'", LinearLayout.class);
  }

  /**
   * target is cleared first, so a second call throws IllegalStateException. Each view field is
   * then nulled so the holder no longer references the row's views.
   */
  @Override
  public void unbind() {
    PaymentListItemBinding.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.infoContainer = null;
    target.imageView = null;
    target.infoTextView = null;
    target.primaryCheckTextView = null;
    target.addCardTextView = null;
    target.topSpace = null;
    target.aboveGPayDivider = null;
    target.aboveCardInfoDivider = null;
    target.gPayAddButtonLinearLayout = null;
    target.gPayAddButtonContainerLinearLayout = null;
    target.noPaymentMethodTextView = null;
    target.cardInfoContainerLinearLayout = null;
  }
}
