/*
 * Immutable pair of floats x and y with value-based equality, hashing and a readable toString; the
 * parcelable concrete subclass extends it.
 */
package com.lanvaria.wagandroid554504.ui.reports;

abstract class $AutoValue_Location extends Location {

  private final float x;
  private final float y;

  public $AutoValue_Location(
      float x,
      float y) {
    this.x = x;
    this.y = y;
  }

  @Override
  public float x() {
    return x;
  }

  @Override
  public float y() {
    return y;
  }

  @Override
  public String toString() {
    return "Location{"
         + "x=" + x + ", "
         + "y=" + y
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any Location, not only this class, by reading the other object's accessors.
    if (o instanceof Location) {
      Location that = (Location) o;
      // Compares raw bit patterns rather than using ==, so NaN equals NaN while 0.0f and -0.0f are
      // unequal, in step with hashCode.
      return (Float.floatToIntBits(this.x) == Float.floatToIntBits(that.x()))
           && (Float.floatToIntBits(this.y) == Float.floatToIntBits(that.y()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= Float.floatToIntBits(x);
    h$ *= 1000003;
    h$ ^= Float.floatToIntBits(y);
    return h$;
  }

}
