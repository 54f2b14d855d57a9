/*
 * Forwards LiveData changes to one of three static HomeCurrentWalkFragment handlers, chosen by the
 * index fixed at construction, casting each value to the type that handler takes.
 */
package com.lanvaria.wagandroid554504.ui.fragments.home;

import androidx.lifecycle.Observer;

import com.galtara.owner.api.response.chat.StartChatResponse;
import com.galtara.owner.api.response.serviceextension.ServiceExtensionResponse;

public final class HomeCurrentWalkObserver implements Observer {
  // Selects which fragment handler this instance forwards to
  public final int caseIndex;

  public final HomeCurrentWalkFragment walkFragment;

  public HomeCurrentWalkObserver(HomeCurrentWalkFragment walkFragment, int caseIndex) {
    this.caseIndex = caseIndex;
    this.walkFragment = walkFragment;
  }

  @Override
  public final void onChanged(Object value) {
    HomeCurrentWalkFragment homeCurrentWalkFragment = walkFragment;
    // Index 0 leaves the switch for the start chat handler below, 1 takes a
    // ServiceExtensionResponse, and any other index expects a String for premium savings; a value
    // of the wrong type throws ClassCastException.
    switch (this.caseIndex) {
      default: {
        HomeCurrentWalkFragment.onPremiumSavingsUpdated(homeCurrentWalkFragment, (String)value);
        return;
      }
      case 1: {
        HomeCurrentWalkFragment.onServiceExtensionResponse(homeCurrentWalkFragment, (ServiceExtensionResponse)value);
        return;
      }
      case 0: 
    }
    HomeCurrentWalkFragment.onStartChatResponse(homeCurrentWalkFragment, (StartChatResponse)value);
  }
}
