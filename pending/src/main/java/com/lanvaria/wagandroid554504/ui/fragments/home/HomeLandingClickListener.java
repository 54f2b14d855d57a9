/*
 * Routes a click to one of three static HomeLandingFragment handlers, chosen by the index fixed at
 * construction.
 */
package com.lanvaria.wagandroid554504.ui.fragments.home;

import android.view.View;

public final class HomeLandingClickListener implements View.OnClickListener {
  // Selects which click handler this instance forwards to
  public final int caseIndex;

  public final HomeLandingFragment landingFragment;

  public HomeLandingClickListener(HomeLandingFragment landingFragment, int caseIndex) {
    this.caseIndex = caseIndex;
    this.landingFragment = landingFragment;
  }

  @Override
  public final void onClick(View view) {
    HomeLandingFragment homeLandingFragment = landingFragment;
    // Index 1 opens notification settings, 0 leaves the switch for the progress banner handler,
    // and any other value, such as 2, opens the owner profile.
    switch (this.caseIndex) {
      default: {
        HomeLandingFragment.openOwnerProfile(homeLandingFragment, view);
        return;
      }
      case 1: {
        HomeLandingFragment.openNotificationSettings(homeLandingFragment, view);
        return;
      }
      case 0: 
    }
    HomeLandingFragment.onProgressBannerClick(homeLandingFragment, view);
  }
}
