/*
 * Wraps the possible duplicate schedule the server may report alongside a new booking; the field
 * may be null.
 */
package com.galtara.owner.api.response;

public class AddScheduleResponseData {

    public final PossibleDuplicateSchedule possible_duplicate_schedule;

    public AddScheduleResponseData(PossibleDuplicateSchedule possible_duplicate_schedule) {
        this.possible_duplicate_schedule = possible_duplicate_schedule;
    }
}
