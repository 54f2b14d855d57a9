/*
 * Final-field snapshot of a boarding schedule request: the constructor copies fifteen positional
 * arguments into matching fields, including the questionnaire answers list.
 */
package com.galtara.owner.api.response;

import java.util.List;

public class PostBoardingSchedule {
     public final String id;
     /**
      * A single String, not a list, and not checked against dog_count.
      */
     public final String dogs;
     public final String start_date;
     public final int minutes_until_unpreferred;
     public final String end_date;
     public final String start_time;
     /**
      * These two are ints rather than booleans, so whatever values they carry are passed through
      * unchanged.
      */
     public final int has_pickup_and_dropoff;
     public final int pick_best_available_sitters;
     public final int dog_count;
     public final String end_time;
     public final boolean shots_up_to_date;
     public final boolean boarding_with_other_dogs;
     public final boolean friendly_with_other_dogs;
     public final int walk_type_id;
     /**
      * Only the reference is final; the list is stored as given and can still be changed through
      * the caller's reference.
      */
     public final List<QuestionnaireAnswers> sitting_questionnaire_answers;

     /**
      * Dates and times arrive as separate Strings in the order start_date, end_date, start_time,
      * then end_time after dog_count, so a misplaced argument compiles without error.
      */
     public PostBoardingSchedule(String id, String dogs, String start_date, int minutes_until_unpreferred, String end_date, String start_time, int has_pickup_and_dropoff, int pick_best_available_sitters, int dog_count, String end_time, boolean shots_up_to_date, boolean boarding_with_other_dogs, boolean friendly_with_other_dogs, int walk_type_id, List<QuestionnaireAnswers> sitting_questionnaire_answers) {
          this.id = id;
          this.dogs = dogs;
          this.start_date = start_date;
          this.minutes_until_unpreferred = minutes_until_unpreferred;
          this.end_date = end_date;
          this.start_time = start_time;
          this.has_pickup_and_dropoff = has_pickup_and_dropoff;
          this.pick_best_available_sitters = pick_best_available_sitters;
          this.dog_count = dog_count;
          this.end_time = end_time;
          this.shots_up_to_date = shots_up_to_date;
          this.boarding_with_other_dogs = boarding_with_other_dogs;
          this.friendly_with_other_dogs = friendly_with_other_dogs;
          this.walk_type_id = walk_type_id;
          this.sitting_questionnaire_answers = sitting_questionnaire_answers;
     }
}
