/*
 * Holds one boarding-with-pick-up schedule as public final fields named in snake_case. The
 * constructor sets each field once and nothing changes it afterwards. Dates and times are strings,
 * and some on/off choices are ints while others are booleans. The key choice is an int array, and
 * questionnaire answers come as a list of QuestionnaireAnswers.
 */
package com.galtara.owner.api.response;

import io.reactivex.annotations.Nullable;

import java.util.List;

public class PostBoardingWithPickUpSchedule{

    public final    String  id;
    public final    String  dogs;
    public final    String  start_date;
    public final    int     minutes_until_unpreferred;
    public final    String  gate_code;
    public final    String  gate_notes;
    public final    String  lockbox_code;
    public final    String  lockbox_info;
    public final    String  end_date;
    public final    String  start_time;
    /**
     * An int rather than a boolean, like pick_best_available_sitters below; no range is checked,
     * so any int is kept.
     */
    public final    int     has_pickup_and_dropoff;
    public final    int     pick_best_available_sitters;
    public final    int     dog_count;
    public final    String  end_time;
    public final    boolean shots_up_to_date;
    public final    boolean boarding_with_other_dogs;
    public final    boolean friendly_with_other_dogs;
    public final    int     walk_type_id;
    /**
     * final fixes only the reference; whoever holds the array can still change its elements.
     */
    public final    int[]   key_mode;
    public final    String  apt;
    public final    String  notes;
    public final    List<QuestionnaireAnswers> sitting_questionnaire_answers;

    public PostBoardingWithPickUpSchedule(
            String id,
            String dogs,
            String start_date,
            int    minutes_until_unpreferred,
            String gate_code,
            @Nullable String gate_notes,
            String lockbox_code,
            String lockbox_info,
            String end_date,
            String start_time,
            int has_pickup_and_dropoff,
            int pick_best_available_sitters,
            int dog_count,
            String end_time,
            boolean shots_up_to_date,
            boolean boarding_with_other_dogs,
            boolean friendly_with_other_dogs,
            int walk_type_id,
            int[] key_mode,
            String apt,
            @Nullable String notes,
            List<QuestionnaireAnswers> sitting_questionnaire_answers)
    {
        this.id = id;
        this.dogs = dogs;
        this.start_date = start_date;
        this.minutes_until_unpreferred = minutes_until_unpreferred;
        this.gate_code = gate_code;
        this.gate_notes = gate_notes;
        this.lockbox_code = lockbox_code;
        this.lockbox_info = lockbox_info;
        this.end_date = end_date;
        this.start_time = start_time;
        this.has_pickup_and_dropoff = has_pickup_and_dropoff;
        this.pick_best_available_sitters = pick_best_available_sitters;
        this.dog_count = dog_count;
        this.end_time = end_time;
        this.shots_up_to_date = shots_up_to_date;
        this.boarding_with_other_dogs = boarding_with_other_dogs;
        this.friendly_with_other_dogs= friendly_with_other_dogs;
        this.walk_type_id = walk_type_id;
        // Keeps the caller's array, not a copy, so later writes to it show through this object.
        this.key_mode = key_mode;
        this.apt = apt;
        this.notes = notes;
        // The list is stored as passed, so it is exactly as mutable, empty or null as the caller
        // made it.
        this.sitting_questionnaire_answers = sitting_questionnaire_answers;
    }
}
