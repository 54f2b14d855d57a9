/*
 * Carries the fields for a rebook booking request as public snake_case fields with no
 * serialization annotations, so any mapper that reads field names sees the names as written. Two
 * constructors fill the core booking fields. Every other field, such as end_time, the recurrence
 * settings and time_windows, stays at its default until a caller assigns it directly.
 */
package com.galtara.owner.api.request;

import com.galtara.owner.api.response.QuestionnaireAnswers;

import java.util.List;

public class RebookV2Request {

    public Integer id;
    public String date;
    public String start_time;
    public String end_time;
    public Integer walk_type_id;
    public Integer walker_id;
    public Boolean use_preferred;
    public Boolean use_fastest_available;
    public List<Integer> dog_ids;
    public AccessDetail access_details;
    public String allowedCustomService;

    public String intro;
    /**
     * Primitive, so it reads false rather than null when unset; has_pickup_and_dropoff likewise
     * reads 0 and enable_schedule_backup reads false.
     */
    public boolean is_recurring;
    public List<String> scheduled_days;
    public Integer[] days;
    public String end_date;
    public int has_pickup_and_dropoff;
    public Integer estimated_price_range_id;
    public List<QuestionnaireAnswers> sitting_questionnaire_answers;
    public String sitting_questionnaire_slug;
    public boolean enable_schedule_backup;
    public String sitting_notes;
    /**
     * The explicit null matches the default, so a caller must assign a list before adding any
     * windows.
     */
    public List<TimeWindow> time_windows = null;

    /**
     * Leaves allowedCustomService null; use the second constructor when that value is needed.
     */
    public RebookV2Request(Integer id, String date, String start_time, Integer walk_type_id, Integer walker_id, Boolean use_preferred, Boolean use_fastest_available, List<Integer> dog_ids, AccessDetail access_details){
        this.id = id;
        this.date = date;
        this.start_time = start_time;
        this.walk_type_id = walk_type_id;
        this.walker_id = walker_id;
        this.use_preferred = use_preferred;
        this.use_fastest_available = use_fastest_available;
        this.dog_ids = dog_ids;
        this.access_details = access_details;
    }

    public RebookV2Request(Integer id, String date, String start_time, Integer walk_type_id, Integer walker_id, Boolean use_preferred, Boolean use_fastest_available, List<Integer> dog_ids, AccessDetail access_details, String allowedCustomService){
        this.id = id;
        this.date = date;
        this.start_time = start_time;
        this.walk_type_id = walk_type_id;
        this.walker_id = walker_id;
        this.use_preferred = use_preferred;
        this.use_fastest_available = use_fastest_available;
        this.dog_ids = dog_ids;
        this.access_details = access_details;
        this.allowedCustomService = allowedCustomService;
    }

    public static class TimeWindow {
        public Integer id;
        public Boolean is_ideal;
    }
}
