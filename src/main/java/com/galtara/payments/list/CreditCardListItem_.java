/*
 * An Epoxy model for one credit-card row that adds fluent setters, optional lifecycle listeners
 * and value-based equality on top of CreditCardListItem. Every setter calls onMutation before
 * writing, which lets Epoxy detect a model changed after it was added to a controller;
 * handlePreBind and handlePostBind repeat that check around binding. The bound, unbound and two
 * visibility listeners sit in four fields and fire from the matching lifecycle hooks. equals and
 * hashCode see those listeners only as present or absent, and reset clears every field so the
 * instance can be reused.
 */
package com.galtara.payments.list;

import android.view.View;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import com.galtara.payments.R;
import com.galtara.payments.model.CreditCard;

public class CreditCardListItem_ extends CreditCardListItem implements GeneratedModel<CreditCardListItem.ViewHolder>, CreditCardListItemBuilder {
  /**
   * Optional listener fired from handlePostBind after each bind; null means nobody is notified.
   */
  private OnModelBoundListener<CreditCardListItem_, CreditCardListItem.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<CreditCardListItem_, CreditCardListItem.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Optional listener for visibility-state changes, notified before the superclass handler runs.
   */
  private OnModelVisibilityStateChangedListener<CreditCardListItem_, CreditCardListItem.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<CreditCardListItem_, CreditCardListItem.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public CreditCard creditCard() {
    return this.creditCard;
  }

  @Override
  public CreditCardListItem_ creditCard(CreditCard creditCard) {
    // onMutation must come before the write so a change to an already-added model is reported
    // rather than silently applied.
    onMutation();
    this.creditCard = creditCard;
    return this;
  }

  public View.OnClickListener clickListener() {
    return this.clickListener;
  }

  @Override
  public CreditCardListItem_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  /**
   * Wraps the model-aware listener so the single clickListener field always holds a plain
   * View.OnClickListener; passing null clears any listener set earlier by either overload.
   */
  @Override
  public CreditCardListItem_ clickListener(
      OnModelClickListener<CreditCardListItem_, CreditCardListItem.ViewHolder> clickListener) {
    onMutation();
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public void addTo(EpoxyController epoxyController) {
    super.addTo(epoxyController);
    // After the normal add, registers the model for the debug checks that handlePreBind and
    // handlePostBind run against its state.
    addWithDebugValidation(epoxyController);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyViewHolder,
      final CreditCardListItem.ViewHolder holder, final int position) {
    // Fails with this message if any setter changed the model between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final CreditCardListItem.ViewHolder holder, final int position) {
    // Fires the optional bound listener with the holder and adapter position, then checks that
    // binding left the model unchanged.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(CreditCardListItem.ViewHolder holder) {
    // The superclass unbinds the view first, so the listener sees a holder that has already been
    // released.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public CreditCardListItem.ViewHolder createNewHolder(ViewParent parent) {
    // Gives each new view a fresh holder; the parent is not used.
    return new CreditCardListItem.ViewHolder();
  }

  @Override
  public int getDefaultLayout() {
    // Layout Epoxy inflates for this row when no layout(int) override was set.
    return R.layout.list_item_credit_card;
  }

  @Override
  public CreditCardListItem_ onBind(
      OnModelBoundListener<CreditCardListItem_, CreditCardListItem.ViewHolder> listener) {
    onMutation();
    onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CreditCardListItem_ onUnbind(
      OnModelUnboundListener<CreditCardListItem_, CreditCardListItem.ViewHolder> listener) {
    onMutation();
    onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CreditCardListItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CreditCardListItem_, CreditCardListItem.ViewHolder> listener) {
    onMutation();
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CreditCardListItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CreditCardListItem_, CreditCardListItem.ViewHolder> listener) {
    onMutation();
    onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CreditCardListItem.ViewHolder holder) {
    // The user listener hears about the change before the superclass handler does.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      CreditCardListItem.ViewHolder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public CreditCardListItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof CreditCardListItem_)) return false;
    if (!super.equals(o)) return false;
    CreditCardListItem_ that = (CreditCardListItem_) o;
    // Listeners are compared by presence only: two models that each have a different bound
    // listener are still equal, so changing a listener alone does not make Epoxy treat the row as
    // changed.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    // Null-safe comparison; two models with null cards count as equal here.
    if (creditCard != null ? !creditCard.equals(that.creditCard) : that.creditCard != null) return false;
    if (clickListener != null ? !clickListener.equals(that.clickListener) : that.clickListener != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: a set listener adds 1 at its position, so models that differ only in which
    // listener they hold hash the same.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (creditCard != null ? creditCard.hashCode() : 0);
    result = 31 * result + (clickListener != null ? clickListener.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out; only the card and click listener appear, followed by the superclass
    // text.
    return "CreditCardListItem_{" +
        "creditCard=" + creditCard +
        ", clickListener=" + clickListener +
        "}" + super.toString();
  }

  @Override
  public CreditCardListItem_ reset() {
    // Own fields are cleared before super.reset so the returned model carries nothing from earlier
    // use.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    creditCard = null;
    clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public CreditCardListItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CreditCardListItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CreditCardListItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CreditCardListItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public CreditCardListItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CreditCardListItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CreditCardListItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CreditCardListItem_ show() {
    super.show();
    return this;
  }

  @Override
  public CreditCardListItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CreditCardListItem_ hide() {
    super.hide();
    return this;
  }
}
