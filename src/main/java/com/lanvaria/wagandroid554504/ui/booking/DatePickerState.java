/*
 * Immutable view state for the date picker, with three factories: createWalkList for loaded data,
 * loading for the in-progress state with empty collections, and error carrying the throwable. In
 * the error state getWalks is null while the event dates and the map are empty, so a renderer must
 * null-check the walk list.
 */
package com.lanvaria.wagandroid554504.ui.booking;

import com.google.auto.value.AutoValue;
import com.lanvaria.wagandroid554504.ui.view.calendar.EventDay;
import com.galtara.owner.api.response.CurrentWalk;

import io.reactivex.annotations.Nullable;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

@AutoValue
public abstract class DatePickerState {

  public abstract boolean isLoading();

  @Nullable
  public abstract List<CurrentWalk> getWalks();

  @Nullable
  public abstract List<EventDay> getEventDates();

  @Nullable
  public abstract HashMap<Date, List<CurrentWalk>> getDateMapping();

  @Nullable
  public abstract Throwable error();

  /**
   * Builds a state that is not loading and has no error; the lists and map are stored as passed.
   */
  public static DatePickerState createWalkList(List<CurrentWalk> upcomingWalks,
                                               List<EventDay> eventDays, HashMap<Date, List<CurrentWalk>> walksMap) {
    return new AutoValue_DatePickerState(false, upcomingWalks, eventDays, walksMap,
        null);
  }

  public static DatePickerState loading() {
    return new AutoValue_DatePickerState(true, Collections.emptyList(),
        Collections.emptyList(), new HashMap<>(1), null);
  }

  public static DatePickerState error(Throwable throwable) {
    return new AutoValue_DatePickerState(false, null,
        Collections.emptyList(), new HashMap<>(1), throwable);
  }
}
