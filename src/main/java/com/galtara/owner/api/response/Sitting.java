/*
 * Immutable, Serializable record of a sitting: its schedule id, start and end dates and times,
 * four hour bounds for the start and end windows, a pickup-and-dropoff flag, a SittingDog and dog
 * notes.
 */
package com.galtara.owner.api.response;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing or
 * retyping a field makes previously serialized instances fail to deserialize.
 */
public class Sitting implements Serializable {
    public final String schedule_id;
    public final String start_date;
    public final String end_date;
    public final String start_time;
    public final String end_time;
    public final Integer start_window_start_hour;
    public final Integer start_window_end_hour;
    public final Integer end_window_start_hour;
    public final Integer end_window_end_hour;
    public final Integer has_pickup_and_dropoff;
    public final SittingDog current_dog;
    public final String dog_notes;

    public Sitting(@NonNull String schedule_id, @Nullable String start_date, @Nullable String end_date, @Nullable String start_time, @Nullable String end_time, @Nullable Integer start_window_start_hour, @Nullable Integer start_window_end_hour, @Nullable Integer end_window_start_hour, @Nullable Integer end_window_end_hour, @Nullable Integer has_pickup_and_dropoff, @Nullable SittingDog current_dog, String dog_notes) {
        this.schedule_id = schedule_id;
        this.start_date = start_date;
        this.end_date = end_date;
        this.start_time = start_time;
        this.end_time = end_time;
        this.start_window_start_hour = start_window_start_hour;
        this.start_window_end_hour = start_window_end_hour;
        this.end_window_start_hour = end_window_start_hour;
        this.end_window_end_hour = end_window_end_hour;
        this.has_pickup_and_dropoff = has_pickup_and_dropoff;
        this.current_dog = current_dog;
        this.dog_notes = dog_notes;
    }
}
