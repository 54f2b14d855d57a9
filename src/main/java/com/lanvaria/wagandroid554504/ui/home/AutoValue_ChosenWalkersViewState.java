/*
 * Concrete value class behind ChosenWalkersViewState that stores its three nullable properties.
 * equals, hashCode and toString are built from all three.
 */
package com.lanvaria.wagandroid554504.ui.home;

import androidx.annotation.Nullable;

import com.galtara.owner.api.response.Walker;

import java.util.List;

final class AutoValue_ChosenWalkersViewState extends ChosenWalkersViewState {

  @Nullable
  private final List<Walker> chosenWalkers;

  @Nullable
  private final String displayFormat;

  @Nullable
  private final Throwable error;

  public AutoValue_ChosenWalkersViewState(
      @Nullable List<Walker> chosenWalkers,
      @Nullable String displayFormat,
      @Nullable Throwable error) {
    this.chosenWalkers = chosenWalkers;
    this.displayFormat = displayFormat;
    this.error = error;
  }

  @Nullable
  @Override
  public List<Walker> chosenWalkers() {
    return chosenWalkers;
  }

  @Nullable
  @Override
  public String displayFormat() {
    return displayFormat;
  }

  @Nullable
  @Override
  public Throwable error() {
    return error;
  }

  @Override
  public String toString() {
    return "ChosenWalkersViewState{"
        + "chosenWalkers=" + chosenWalkers + ", "
        + "displayFormat=" + displayFormat + ", "
        + "error=" + error
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any ChosenWalkersViewState and compares through its accessors. In each property,
    // null matches only null.
    if (o instanceof ChosenWalkersViewState) {
      ChosenWalkersViewState that = (ChosenWalkersViewState) o;
      // The walker lists are compared element by element in order. Throwable uses identity
      // equality unless a subclass overrides it, so two separate but identical errors count as
      // different states.
      return ((this.chosenWalkers == null) ? (that.chosenWalkers() == null) : this.chosenWalkers.equals(that.chosenWalkers()))
           && ((this.displayFormat == null) ? (that.displayFormat() == null) : this.displayFormat.equals(that.displayFormat()))
           && ((this.error == null) ? (that.error() == null) : this.error.equals(that.error()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each property is folded in by multiplying by 1000003 and XORing its hash, with null counting
    // as 0. Int overflow simply wraps.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (chosenWalkers == null) ? 0 : chosenWalkers.hashCode();
    h$ *= 1000003;
    h$ ^= (displayFormat == null) ? 0 : displayFormat.hashCode();
    h$ *= 1000003;
    h$ ^= (error == null) ? 0 : error.hashCode();
    return h$;
  }

}
