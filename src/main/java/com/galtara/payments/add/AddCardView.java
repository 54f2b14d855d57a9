/*
 * View contract for the add-card screen: emits submitted card forms.
 */
package com.galtara.payments.add;

import com.galtara.commons.mvi.BaseMviView;

import io.reactivex.Observable;

interface AddCardView extends BaseMviView<AddCardViewState> {
  Observable<AddCardFormData> addCardIntent();
}
