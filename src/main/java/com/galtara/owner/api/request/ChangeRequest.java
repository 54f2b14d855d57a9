/*
 * Describes a requested change to a walk or booking request: target ids, new date and start time,
 * walk type, and preferred or fastest-available flags, all boxed so any may be null.
 */
package com.galtara.owner.api.request;

public class ChangeRequest {
    /**
     * EditWalkRequestV2 copies walk_id and booking_request_id from here into its own fields.
     */
    public Integer walk_id;
    public Integer booking_request_id;
    public String date;
    public String start_time;
    public Integer walk_type_id;
    public Boolean use_preferred;
    public Boolean use_fastest_available;

    public ChangeRequest(Integer walk_id, Integer booking_request_id, String date, String start_time, Integer walk_type_id, Boolean use_preferred, Boolean use_fastest_available) {
        this.walk_id = walk_id;
        this.booking_request_id = booking_request_id;
        this.date = date;
        this.start_time = start_time;
        this.walk_type_id = walk_type_id;
        this.use_preferred = use_preferred;
        this.use_fastest_available = use_fastest_available;
    }
}
