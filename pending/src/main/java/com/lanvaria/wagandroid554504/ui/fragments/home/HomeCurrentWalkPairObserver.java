/*
 * Sends each observed value, cast to a kotlin Pair, to HomeCurrentWalkFragment's static
 * logServiceExtensionError; it keeps no state.
 */
package com.lanvaria.wagandroid554504.ui.fragments.home;

import androidx.lifecycle.Observer;

import kotlin.Pair;

public final class HomeCurrentWalkPairObserver implements Observer {
  @Override
  public final void onChanged(Object value) {
    HomeCurrentWalkFragment.logServiceExtensionError((Pair)value);
  }
}
