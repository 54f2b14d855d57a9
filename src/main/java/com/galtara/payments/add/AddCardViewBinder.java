/*
 * Casts a Mosby view to AddCardView, either to read its intent stream or to render a state.
 */
package com.galtara.payments.add;

import com.hannesdorfmann.mosby3.mvp.MvpView;

import io.reactivex.Observable;

public final class AddCardViewBinder {
  /**
   * Throws ClassCastException if the view or state is not of the add-card types.
   */
  public final void accept(MvpView mvpView, Object viewState) {
    ((AddCardView) mvpView).render((AddCardViewState) viewState);
  }

  public final Observable bind(MvpView mvpView) {
    return ((AddCardView) mvpView).addCardIntent();
  }
}
