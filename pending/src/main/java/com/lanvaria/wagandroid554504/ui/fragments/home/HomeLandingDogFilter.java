/*
 * Tests each value, cast to DogV2, with HomeLandingFragment.hasNoPetImage; any other type throws
 * ClassCastException.
 */
package com.lanvaria.wagandroid554504.ui.fragments.home;

import com.galtara.owner.api.response.DogV2;

import java.util.function.Predicate;

public final class HomeLandingDogFilter implements Predicate {
  @Override
  public final boolean test(Object value) {
    return HomeLandingFragment.hasNoPetImage((DogV2)value);
  }
}
