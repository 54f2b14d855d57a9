/*
 * Carries a sitting or boarding schedule post: an id, dogs, date and time range, pickup option,
 * fill strategy, home access details, questionnaire answers, price range, dog notes and optional
 * tip. Every field is public and final and set once by the constructor from the same-named
 * argument, so field values cannot be reassigned, though the referenced lists and array can still
 * change.
 */
package com.galtara.owner.api.request;

import androidx.annotation.Nullable;

import com.galtara.owner.api.response.QuestionnaireAnswers;

import java.util.List;

public class PostSittingBoardingScheduleV2 {
    /**
     * v2 is fixed to true at declaration and is not a constructor argument, so every instance
     * carries it.
     */
    public final boolean v2 = true;
    public final String id;
    public final List<Integer> dog_ids;
    public final String start_date;
    public final int minutes_until_unpreferred;
    public final String gate_code;
    public final String lockbox_code;
    public final String lockbox_info;
    public final String end_date;
    public final String start_time;
    /**
     * Sent as an int rather than a boolean, and stored without any range check.
     */
    public final int has_pickup_and_dropoff;
    public final int fill_strategy;
    public final String end_time;
    public final int walk_type_id;
    /**
     * Holds the caller's array reference, so later changes to that array appear in this object.
     */
    public final int[] key_mode;
    public final String apt;
    public final String notes;
    public final List<QuestionnaireAnswers> sitting_questionnaire_answers;
    public final String gate_notes;
    /**
     * Boxed so it can be null, unlike the int fields, which always hold a number.
     */
    public final Integer estimated_price_range_id;
    public final String dog_notes;
    public final String sitting_questionnaire_slug;
    /**
     * tip_type and tip_amount are marked nullable, so a schedule may be posted with no tip.
     */
    @Nullable
    public final Integer tip_type;
    @Nullable
    public final Float tip_amount;

    /**
     * Takes twenty-three arguments in field declaration order, skipping v2; several adjacent ints
     * such as has_pickup_and_dropoff and fill_strategy share a type, so a swapped pair still
     * compiles and callers must keep this order.
     */
    public PostSittingBoardingScheduleV2(
            String id,
            List<Integer> dog_ids,
            String start_date,
            int minutes_until_unpreferred,
            String gate_code,
            String lockbox_code,
            String lockbox_info,
            String end_date,
            String start_time,
            int has_pickup_and_dropoff,
            int fill_strategy,
            String end_time,
            int walk_type_id,
            int[] key_mode,
            String apt,
            String notes,
            List<QuestionnaireAnswers> sitting_questionnaire_answers,
            String gate_notes,
            Integer estimated_price_range_id,
            String dog_notes,
            String sitting_questionnaire_slug,
            Integer tip_type,
            Float tip_amount
    ) {
        this.id = id;
        this.dog_ids = dog_ids;
        this.start_date = start_date;
        this.minutes_until_unpreferred = minutes_until_unpreferred;
        this.gate_code = gate_code;
        this.lockbox_code = lockbox_code;
        this.lockbox_info = lockbox_info;
        this.end_date = end_date;
        this.start_time = start_time;
        this.has_pickup_and_dropoff = has_pickup_and_dropoff;
        this.fill_strategy = fill_strategy;
        this.end_time = end_time;
        this.walk_type_id = walk_type_id;
        this.key_mode = key_mode;
        this.apt = apt;
        this.notes = notes;
        this.sitting_questionnaire_answers = sitting_questionnaire_answers;
        this.gate_notes = gate_notes;
        this.estimated_price_range_id = estimated_price_range_id;
        this.dog_notes = dog_notes;
        this.sitting_questionnaire_slug = sitting_questionnaire_slug;
        this.tip_type = tip_type;
        this.tip_amount = tip_amount;
    }
}
