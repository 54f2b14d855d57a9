/*
 * Adapts one RxJava Consumer class to seven different callbacks of HomeCurrentWalkFragment,
 * picking the callback by the index fixed at construction. Each call casts the incoming value to
 * the type that callback expects, so the index and the emitted type must match or the cast throws
 * ClassCastException.
 */
package com.lanvaria.wagandroid554504.ui.fragments.home;

import com.galtara.owner.api.response.DogWalkInProgressResponse;
import com.galtara.owner.api.response.WalkLocationResponse;
import com.galtara.owner.api.response.WalkerMaskedPhone;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class HomeCurrentWalkConsumer implements Consumer {
  // Selects which fragment handler this instance forwards to
  public final int caseIndex;

  public final HomeCurrentWalkFragment walkFragment;

  public HomeCurrentWalkConsumer(HomeCurrentWalkFragment walkFragment, int caseIndex) {
    this.caseIndex = caseIndex;
    this.walkFragment = walkFragment;
  }

  @Override
  public final void accept(Object value) {
    HomeCurrentWalkFragment homeCurrentWalkFragment = walkFragment;
    // Indexes 0, 1, 2 and 6 all hand a Disposable to addDisposable; 3, 4 and 5 route the walk
    // location, walk location error and walk in progress results; every other index treats the
    // value as a WalkerMaskedPhone.
    switch (this.caseIndex) {
      default: {
        HomeCurrentWalkFragment.processMaskedPhoneOf(homeCurrentWalkFragment, (WalkerMaskedPhone)value);
        return;
      }
      case 6: {
        homeCurrentWalkFragment.addDisposable((Disposable)value);
        return;
      }
      case 5: {
        HomeCurrentWalkFragment.onDogWalkInProgressResponse(homeCurrentWalkFragment, (DogWalkInProgressResponse)value);
        return;
      }
      case 4: {
        HomeCurrentWalkFragment.onWalkLocationError(homeCurrentWalkFragment, (Throwable)value);
        return;
      }
      case 3: {
        HomeCurrentWalkFragment.processWalkLocationOf(homeCurrentWalkFragment, (WalkLocationResponse)value);
        return;
      }
      case 2: {
        homeCurrentWalkFragment.addDisposable((Disposable)value);
        return;
      }
      case 1: {
        homeCurrentWalkFragment.addDisposable((Disposable)value);
        return;
      }
      case 0: 
    }
    homeCurrentWalkFragment.addDisposable((Disposable)value);
  }
}
