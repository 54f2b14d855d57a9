/*
 * Epoxy model for one payment-method row, drawn either as a Google Pay or no-payment-method row or
 * as a card row. The controller sets the public fields, and bind uses them to show and hide views
 * and wire clickListener. The holder gets its views through ButterKnife when its view is created.
 */
package com.lanvaria.wagandroid554504.ui.payments.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;

import com.lanvaria.wagandroid554504.R;

public abstract class PaymentListItemBinding extends EpoxyModelWithHolder<PaymentListItemBinding.ViewHolder> {

  /**
   * These ids may be null: a null title hides the title and top space, a null info clears the
   * text, and a null background leaves the current one.
   */
  public Integer titleResId;
  public Integer infoResId;
  public int iconResId;
  public boolean showAddCard;
  /**
   * Format arguments for infoResId, such as the card's last four digits.
   */
  public Object[] infoFormatArgs;
  public View.OnClickListener clickListener;
  public boolean isPrimary;
  public Integer backgroundResId;
  public boolean showGooglePayLabel;
  public boolean showDividerAbove;
  public boolean isGooglePayItem;
  public boolean isNoPaymentMethod;
  public boolean showGooglePayButton;

  @Override public void bind(ViewHolder viewHolder) {
    super.bind(viewHolder);

    Context context = viewHolder.rootView.getContext();

    // Both branches set the card and Google Pay container visibilities, since a reused holder may
    // last have shown the other kind of row.
    if (isGooglePayItem || isNoPaymentMethod) {

      // Hide the common card info
      viewHolder.titleTextView.setVisibility(View.GONE);
      viewHolder.addCardTextView.setVisibility(View.GONE);
      viewHolder.cardInfoContainerLinearLayout.setVisibility(View.GONE);
      viewHolder.noPaymentMethodTextView.setVisibility(View.GONE);
      viewHolder.topSpace.setVisibility(View.GONE);

      // Show the Google Pay container
      viewHolder.gPayAddButtonContainerLinearLayout.setVisibility(View.VISIBLE);
      viewHolder.gPayAddButtonLinearLayout.setVisibility(View.GONE);
      viewHolder.aboveGPayDivider.setVisibility(View.VISIBLE);

      // The empty state brings back the title, top space, message and add-card link, and hides the
      // divider above the Google Pay area.
      if (isNoPaymentMethod) { // Add payment method
        viewHolder.aboveGPayDivider.setVisibility(View.GONE);
        viewHolder.topSpace.setVisibility(View.VISIBLE);
        viewHolder.noPaymentMethodTextView.setVisibility(View.VISIBLE);
        viewHolder.titleTextView.setVisibility(View.VISIBLE);
        viewHolder.titleTextView.setText(R.string.payment_method);
        viewHolder.addCardTextView.setVisibility(View.VISIBLE);
        viewHolder.addCardTextView.setOnClickListener(clickListener);
      }

      if (backgroundResId != null) {
        viewHolder.infoContainer.setBackgroundResource(backgroundResId);
      }

      // The button's tap goes to the same clickListener as the rest of the row.
      if (showGooglePayButton) {
        viewHolder.gPayAddButtonLinearLayout.setVisibility(View.VISIBLE);
        viewHolder.gPayAddButtonLinearLayout.setOnClickListener(clickListener);
      }
    } else { // Credit card rows

      viewHolder.cardInfoContainerLinearLayout.setVisibility(View.VISIBLE);
      viewHolder.gPayAddButtonContainerLinearLayout.setVisibility(View.GONE);

      if (isPrimary) {
        viewHolder.primaryCheckTextView.setVisibility(View.VISIBLE);
      } else {
        viewHolder.primaryCheckTextView.setVisibility(View.GONE);
      }

      // Title and top space appear together, so only a titled row, which the controller makes the
      // primary one, gets the extra top gap.
      if (titleResId != null) {
        viewHolder.titleTextView.setText(titleResId);
        viewHolder.titleTextView.setVisibility(View.VISIBLE);
        viewHolder.topSpace.setVisibility(View.VISIBLE);
      } else {
        viewHolder.titleTextView.setVisibility(View.GONE);
        viewHolder.topSpace.setVisibility(View.GONE);
      }

      if (infoResId != null) {
        // Formats the resource with infoFormatArgs, for example cc_last_four with the card's last
        // four digits.
        viewHolder.infoTextView.setText(context.getString(infoResId, infoFormatArgs));
      } else {
        viewHolder.infoTextView.setText(null);
      }

      // For a Google Pay card the label replaces the text set just above. With more than one card,
      // a primary row shows the divider above the Google Pay area and any other row shows the one
      // above the card info.
      if (showGooglePayLabel) {
        viewHolder.infoTextView.setText(R.string.google_pay_label);
        if (showDividerAbove) {
          if (isPrimary) {
            viewHolder.aboveGPayDivider.setVisibility(View.VISIBLE);
          } else {
            viewHolder.aboveCardInfoDivider.setVisibility(View.VISIBLE);
          }
        }
      } else {
        viewHolder.aboveGPayDivider.setVisibility(View.GONE);
        viewHolder.aboveCardInfoDivider.setVisibility(View.GONE);
      }

      viewHolder.imageView.setImageResource(iconResId);
      // The whole info container is the tap target for selecting this card.
      viewHolder.infoContainer.setOnClickListener(clickListener);

      if (backgroundResId != null) {
        viewHolder.infoContainer.setBackgroundResource(backgroundResId);
      }

      // The add-card link shares clickListener; CreditCardClickListener recognizes it by the
      // addCardTextView id and calls onAddCardClicked.
      if (showAddCard) {
        viewHolder.addCardTextView.setVisibility(View.VISIBLE);
        viewHolder.addCardTextView.setOnClickListener(clickListener);
      } else {
        viewHolder.addCardTextView.setVisibility(View.GONE);
      }
    }
  }

  public void unbindHolder(ViewHolder holder) {
    holder.infoContainer.setOnClickListener(null);
    super.unbind(holder);
  }

  /**
   * Holds the row's root view, set in bindView, and the views found by id within it.
   */
  public static class ViewHolder extends EpoxyHolder {
    public View rootView;

    @BindView(R.id.paymentMethodTitleTextView) public TextView titleTextView;
    @BindView(R.id.paymentMethodInfoContainer) public ViewGroup infoContainer;
    @BindView(R.id.paymentMethodImageView) public ImageView imageView;
    @BindView(R.id.paymentMethodInfoTextView) public TextView infoTextView;
    @BindView(R.id.primaryCheckTextView) public TextView primaryCheckTextView;
    @BindView(R.id.addCardTextView) public TextView addCardTextView;
    @BindView(R.id.topSpace) public Space topSpace;
    @BindView(R.id.aboveGPayDivider) public View aboveGPayDivider;
    @BindView(R.id.aboveCardInfoDivider) public View aboveCardInfoDivider;
    @BindView(R.id.gPayAddButtonLinearLayout) public LinearLayout gPayAddButtonLinearLayout;
    @BindView(R.id.gPayAddButtonContainerLinearLayout) public LinearLayout gPayAddButtonContainerLinearLayout;
    @BindView(R.id.noPaymentMethodTextView) public TextView noPaymentMethodTextView;
    @BindView(R.id.cardInfoContainerLinearLayout) public LinearLayout cardInfoContainerLinearLayout;

    /**
     * The root is stored so bind can read its Context.
     */
    @Override public void bindView(View view) {
      rootView = view;
      ButterKnife.bind(this, view);
    }
  }
}
