/*
 * Turns a Stripe card into a token id that an RxJava Observable emits once, then completes.
 */
package com.galtara.payments;

import com.stripe.android.Stripe;
import com.stripe.android.model.Card;
import com.stripe.android.model.Token;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import javax.inject.Inject;

public class StripeManager {
  private final Stripe stripe;

  @Inject
  public StripeManager(Stripe stripe) {
    this.stripe = stripe;
  }

  public Observable<String> getStripeTokenObservable(final Card card) {
    // Nothing runs until subscription, and each subscriber triggers its own token request.
    return Observable.create(emitter -> createToken(card, emitter));
  }

  private void createToken(Card card, ObservableEmitter<String> emitter) throws Exception {
    // Blocks the subscribing thread; an exception thrown here reaches subscribers through onError
    // via Observable.create.
    final Token stripeToken = stripe.createCardTokenSynchronous(card);
    emitter.onNext(stripeToken.getId());
    emitter.onComplete();
  }
}
