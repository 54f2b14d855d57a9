/*
 * Routes a click to one of three static HomeCurrentWalkFragment handlers, picked by the index
 * fixed at construction.
 */
package com.lanvaria.wagandroid554504.ui.fragments.home;

import android.view.View;

public final class HomeCurrentWalkClickListener implements View.OnClickListener {
  // Selects which click handler this instance forwards to
  public final int caseIndex;

  public final HomeCurrentWalkFragment walkFragment;

  public HomeCurrentWalkClickListener(HomeCurrentWalkFragment walkFragment,
      int caseIndex) {
    this.caseIndex = caseIndex;
    this.walkFragment = walkFragment;
  }

  @Override
  public final void onClick(View view) {
    HomeCurrentWalkFragment homeCurrentWalkFragment = walkFragment;
    // Index 1 goes to the walker name handler, 0 falls out of the switch to the details handler,
    // and any other value, such as 2 or -1, reaches the chat handler.
    switch (this.caseIndex) {
      default: {
        HomeCurrentWalkFragment.onChatButtonClick(homeCurrentWalkFragment, view);
        return;
      }
      case 1: {
        HomeCurrentWalkFragment.onWalkerNameClick(homeCurrentWalkFragment, view);
        return;
      }
      case 0: 
    }
    HomeCurrentWalkFragment.onDetailsClick(homeCurrentWalkFragment, view);
  }
}
