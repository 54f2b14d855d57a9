/*
 * Adapts WagPremiumSubscribeRepository to both RxJava Observable and Single creation. Each
 * subscribe overload forwards the stored repository, mode and error callback, together with the
 * new emitter, to the matching static emit method. The same instance can therefore back either
 * stream type.
 */
package com.galtara.owner.persistence.repository;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public final class SubscribeSource implements ObservableOnSubscribe, SingleOnSubscribe {
   public final WagPremiumSubscribeRepository repository;
   public final int mode;
   public final WagPremiumSubscribeRepository.OnObservableError onError;

   public SubscribeSource(WagPremiumSubscribeRepository repository, int mode, WagPremiumSubscribeRepository.OnObservableError onError) {
      this.repository = repository;
      this.mode = mode;
      this.onError = onError;
   }

   @Override
   public final void subscribe(ObservableEmitter it) {
      WagPremiumSubscribeRepository.emitToObservable(this.repository, this.mode, this.onError, it);
   }

   /**
    * The Single overload differs from the Observable one only in which static emit method receives
    * the emitter.
    */
   @Override
   public final void subscribe(SingleEmitter it) {
      WagPremiumSubscribeRepository.emitToSingle(this.repository, this.mode, this.onError, it);
   }
}
