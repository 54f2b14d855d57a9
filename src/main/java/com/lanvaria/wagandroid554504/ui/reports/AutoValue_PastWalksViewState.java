/*
 * Immutable holder of three boolean flags with value equality, an order-sensitive hash and a
 * toString that lists each flag.
 */
package com.lanvaria.wagandroid554504.ui.reports;

final class AutoValue_PastWalksViewState extends PastWalksViewState {

  private final boolean isLoading;
  private final boolean showRebooking;
  private final boolean shouldShowPastWalkers;

  public AutoValue_PastWalksViewState(
      boolean isLoading,
      boolean showRebooking,
      boolean shouldShowPastWalkers) {
    this.isLoading = isLoading;
    this.showRebooking = showRebooking;
    this.shouldShowPastWalkers = shouldShowPastWalkers;
  }

  @Override
  public boolean isLoading() {
    return isLoading;
  }

  @Override
  public boolean showRebooking() {
    return showRebooking;
  }

  @Override
  public boolean shouldShowPastWalkers() {
    return shouldShowPastWalkers;
  }

  @Override
  public String toString() {
    return "PastWalksViewState{"
         + "isLoading=" + isLoading + ", "
         + "showRebooking=" + showRebooking + ", "
         + "shouldShowPastWalkers=" + shouldShowPastWalkers
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any PastWalksViewState with the same three flags counts as equal, whatever its concrete
    // class.
    if (o instanceof PastWalksViewState) {
      PastWalksViewState that = (PastWalksViewState) o;
      return (this.isLoading == that.isLoading())
           && (this.showRebooking == that.showRebooking())
           && (this.shouldShowPastWalkers == that.shouldShowPastWalkers());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the flags in a fixed order with multiplier 1000003, using 1231 for true and 1237 for
    // false, as Boolean.hashCode does; with isLoading true, h becomes 1000003 ^ 1231 = 1001100
    // after the first flag. Overflow wraps silently, and swapping two flags usually changes the
    // result.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= isLoading ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= showRebooking ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= shouldShowPastWalkers ? 1231 : 1237;
    return h$;
  }
}
