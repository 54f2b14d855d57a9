/*
 * Forwards RxJava results to one of three static HomeLandingFragment callbacks, chosen by the
 * index fixed at construction.
 */
package com.lanvaria.wagandroid554504.ui.fragments.home;

import com.galtara.owner.api.response.OwnerWalkInProgressResponse;

import io.reactivex.functions.Consumer;

public final class HomeLandingConsumer implements Consumer {
  // Selects which fragment handler this instance forwards to
  public final int caseIndex;

  public final HomeLandingFragment landingFragment;

  public HomeLandingConsumer(HomeLandingFragment landingFragment, int caseIndex) {
    this.caseIndex = caseIndex;
    this.landingFragment = landingFragment;
  }

  @Override
  public final void accept(Object value) {
    HomeLandingFragment homeLandingFragment = landingFragment;
    // Index 1 expects an OwnerWalkInProgressResponse; index 0, which falls out of the switch, and
    // every other index both expect a Throwable, going to the owner fetch and walk progress error
    // handlers respectively.
    switch (this.caseIndex) {
      default: {
        HomeLandingFragment.onWalkProgressError(homeLandingFragment, (Throwable)value);
        return;
      }
      case 1: {
        HomeLandingFragment.forwardOwnerWalkInProgress(homeLandingFragment, (OwnerWalkInProgressResponse)value);
        return;
      }
      case 0: 
    }
    HomeLandingFragment.onOwnerFetchError(homeLandingFragment, (Throwable)value);
  }
}
