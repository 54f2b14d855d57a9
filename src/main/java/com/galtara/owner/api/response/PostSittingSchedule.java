/*
 * Holds one sitting schedule as public final fields named in snake_case, each assigned once in the
 * constructor. It matches the boarding-with-pick-up schedule except that it adds
 * sitter_should_stay and has no boarding_with_other_dogs or friendly_with_other_dogs flags.
 */
package com.galtara.owner.api.response;

import io.reactivex.annotations.Nullable;

import java.util.List;

public class PostSittingSchedule {
    public final String id;
    public final String dogs;
    public final String start_date;
    public final int    minutes_until_unpreferred;
    public final String gate_code;
    public final String gate_notes;
    public final String lockbox_code;
    public final String lockbox_info;
    public final String end_date;
    public final String start_time;
    public final int has_pickup_and_dropoff;
    public final int pick_best_available_sitters;
    public final int dog_count;
    /**
     * A boolean, unlike the int-coded choices has_pickup_and_dropoff and
     * pick_best_available_sitters above.
     */
    public final boolean sitter_should_stay;
    public final String end_time;
    public final boolean shots_up_to_date;
    public final int walk_type_id;
    /**
     * Only the reference is final; the array's elements stay writable.
     */
    public final int[] key_mode;
    public final String apt;
    public final String notes;
    public final List<QuestionnaireAnswers> sitting_questionnaire_answers;

    public PostSittingSchedule(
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
            boolean sitter_should_stay,
            String end_time,
            boolean shots_up_to_date,
            int walk_type_id,
            int[] key_mode,
            String apt,
            String notes,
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
        this.sitter_should_stay = sitter_should_stay;
        this.end_time = end_time;
        this.shots_up_to_date = shots_up_to_date;
        this.walk_type_id = walk_type_id;
        // Stores the caller's array itself, so changes made to it later appear here.
        this.key_mode = key_mode;
        this.apt = apt;
        this.notes = notes;
        // The list is kept by reference, so it may be changed later, or be null, as supplied.
        this.sitting_questionnaire_answers = sitting_questionnaire_answers;
    }
}
