/*
 * Hands a ready GoogleMap to one of two screens, with the index fixed at construction deciding
 * both the target and how the two untyped arguments are read.
 */
package com.lanvaria.wagandroid554504.ui.fragments.home;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.lanvaria.wagandroid554504.ui.reports.NewReportImageFragment;

import java.util.ArrayList;

public final class HomeMapReadyHandler implements OnMapReadyCallback {
  // Selects which map-ready callback this instance forwards to
  public final int caseIndex;

  public final Object firstArg;

  public final Object secondArg;

  public HomeMapReadyHandler(Object firstArg, Object secondArg, int caseIndex) {
    this.caseIndex = caseIndex;
    this.firstArg = firstArg;
    this.secondArg = secondArg;
  }

  @Override
  public final void onMapReady(GoogleMap googleMap) {
    Object object = firstArg;
    // Index 0 reads firstArg as the HomeCurrentWalkFragment and secondArg as a FragmentActivity;
    // any other index reads firstArg as an ArrayList and secondArg as the NewReportImageFragment.
    switch (this.caseIndex) {
      default: {
        NewReportImageFragment.onMapReady((ArrayList)object, (NewReportImageFragment)secondArg, googleMap);
        return;
      }
      case 0: 
    }
    HomeCurrentWalkFragment.onMapReadyFor((HomeCurrentWalkFragment)object, (FragmentActivity)secondArg, googleMap);
  }
}
