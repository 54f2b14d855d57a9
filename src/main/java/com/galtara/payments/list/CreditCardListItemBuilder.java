/*
 * Fluent setters for a card row model, each returning the builder so calls chain, like the id,
 * creditCard and clickListener chain in the list controller.
 */
package com.galtara.payments.list;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import com.galtara.payments.model.CreditCard;

public interface CreditCardListItemBuilder {

  /**
   * Each id overload sets the row's identity, such as a single long card id or a combination of
   * keys.
   */
  CreditCardListItemBuilder id(long id);

  CreditCardListItemBuilder id(long id1, long id2);

  CreditCardListItemBuilder id(CharSequence id);

  CreditCardListItemBuilder id(CharSequence key, long id);

  CreditCardListItemBuilder id(CharSequence key, CharSequence... otherKeys);

  CreditCardListItemBuilder id(Number... ids);

  /**
   * Overrides the layout resource the row inflates.
   */
  CreditCardListItemBuilder layout(int layoutRes);

  CreditCardListItemBuilder clickListener(View.OnClickListener clickListener);

  /**
   * Click variant that gets the model and holder typed for this row.
   */
  CreditCardListItemBuilder clickListener(
      OnModelClickListener<CreditCardListItem_, CreditCardListItem.ViewHolder> clickListener);

  CreditCardListItemBuilder creditCard(CreditCard creditCard);

  /**
   * Bind and unbind callbacks receive the same typed model and holder.
   */
  CreditCardListItemBuilder onBind(
      OnModelBoundListener<CreditCardListItem_, CreditCardListItem.ViewHolder> onModelBoundListener);

  CreditCardListItemBuilder onUnbind(
      OnModelUnboundListener<CreditCardListItem_, CreditCardListItem.ViewHolder> onModelUnboundListener);

  /**
   * Visibility callbacks report when the row's on-screen state or visible portion changes.
   */
  CreditCardListItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CreditCardListItem_, CreditCardListItem.ViewHolder> onModelVisibilityStateChangedListener);

  CreditCardListItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CreditCardListItem_, CreditCardListItem.ViewHolder> onModelVisibilityChangedListener);

  /**
   * Lets a grid compute this row's span size.
   */
  CreditCardListItemBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
