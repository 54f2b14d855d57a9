/*
 * Immutable value holder behind DatePickerState. The constructor stores the five values as given,
 * and the accessors return them unchanged. The equals, hashCode and toString methods work field by
 * field, so two states with equal contents compare equal. Instances come from the DatePickerState
 * factory methods.
 */
package com.lanvaria.wagandroid554504.ui.booking;

import com.lanvaria.wagandroid554504.ui.view.calendar.EventDay;
import com.galtara.owner.api.response.CurrentWalk;

import io.reactivex.annotations.Nullable;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

final class AutoValue_DatePickerState extends DatePickerState {

  private final boolean isLoading;

  @Nullable
  private final List<CurrentWalk> getWalks;

  @Nullable
  private final List<EventDay> getEventDates;

  @Nullable
  private final HashMap<Date, List<CurrentWalk>> getDateMapping;

  @Nullable
  private final Throwable error;

  /**
   * References are stored as passed with no copying, so a caller that later mutates one of the
   * lists or the map changes this state too.
   */
  public AutoValue_DatePickerState(boolean isLoading, @Nullable List<CurrentWalk> getWalks, @Nullable List<EventDay> getEventDates, @Nullable HashMap<Date, List<CurrentWalk>> getDateMapping, @Nullable Throwable error) {
    this.isLoading = isLoading;
    this.getWalks = getWalks;
    this.getEventDates = getEventDates;
    this.getDateMapping = getDateMapping;
    this.error = error;
  }

  @Override
  public boolean isLoading() {
    return isLoading;
  }

  @Nullable
  @Override
  public List<CurrentWalk> getWalks() {
    return getWalks;
  }

  @Nullable
  @Override
  public List<EventDay> getEventDates() {
    return getEventDates;
  }

  @Nullable
  @Override
  public HashMap<Date, List<CurrentWalk>> getDateMapping() {
    return getDateMapping;
  }

  @Nullable
  @Override
  public Throwable error() {
    return error;
  }

  @Override
  public String toString() {
    return "DatePickerState{"
         + "isLoading=" + isLoading + ", "
         + "getWalks=" + getWalks + ", "
         + "getEventDates=" + getEventDates + ", "
         + "getDateMapping=" + getDateMapping + ", "
         + "error=" + error
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any DatePickerState through its accessors, not only this class, so another
    // implementation holding the same values counts as equal. Each nullable field matches only
    // when both are null or equals holds. Throwable does not override equals, so two error states
    // match only when they carry the same throwable instance.
    if (o instanceof DatePickerState) {
      DatePickerState that = (DatePickerState) o;
      return (this.isLoading == that.isLoading())
           && ((this.getWalks == null) ? (that.getWalks() == null) : this.getWalks.equals(that.getWalks()))
           && ((this.getEventDates == null) ? (that.getEventDates() == null) : this.getEventDates.equals(that.getEventDates()))
           && ((this.getDateMapping == null) ? (that.getDateMapping() == null) : this.getDateMapping.equals(that.getDateMapping()))
           && ((this.error == null) ? (that.error() == null) : this.error.equals(that.error()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds each field in declaration order: multiply by 1000003, then XOR in the field's hash,
    // using 0 for null and 1231/1237 for true/false (the same values as Boolean.hashCode). For
    // example, a loading state starts from 1 * 1000003 ^ 1231 before the list, map and error
    // hashes are folded in.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= isLoading ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (getWalks == null) ? 0 : getWalks.hashCode();
    h$ *= 1000003;
    h$ ^= (getEventDates == null) ? 0 : getEventDates.hashCode();
    h$ *= 1000003;
    h$ ^= (getDateMapping == null) ? 0 : getDateMapping.hashCode();
    h$ *= 1000003;
    h$ ^= (error == null) ? 0 : error.hashCode();
    return h$;
  }

}
