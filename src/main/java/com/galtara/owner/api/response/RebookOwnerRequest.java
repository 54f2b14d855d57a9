/*
 * Describes one rebook request between an owner and a walker as public fields set only by the
 * constructor. It keeps the owner and walker ids alongside the full Walker object and a
 * DogSchedule. The request's outcome is spread over five flags (declined, accepted, cancelled,
 * expired, confirmed) plus an int status, and nothing here keeps them consistent with each other.
 * Dates and times stay as strings.
 */
package com.galtara.owner.api.response;

/**
 * This is returned from the server when asking for a rebook.
 */
public class RebookOwnerRequest {
    public final int id;
    public final int owner_id;
    /**
     * Held apart from walker, so nothing here ties this id to the Walker object's own fields.
     */
    public final int walker_id;
    public final String date;
    public final int walk_type_id;
    public final boolean declined_by_walker;
    public final boolean accepted_by_walker;
    public final boolean cancelled_by_owner;
    public final String expires_at;
    public final boolean is_expired;
    public final String created_at;
    public final Walker walker;
    /**
     * An int code kept as given; its values are not checked here.
     */
    public final int status;
    public final boolean is_confirmed;
    public final DogSchedule schedule;

    public RebookOwnerRequest(int id,
                              int owner_id,
                              int walker_id,
                              String date,
                              int walk_type_id,
                              boolean declined_by_walker,
                              boolean accepted_by_walker,
                              boolean cancelled_by_owner,
                              String expires_at,
                              boolean is_expired,
                              String created_at,
                              Walker walker,
                              int status,
                              boolean is_confirmed,
                              DogSchedule schedule) {
        this.id = id;
        this.owner_id = owner_id;
        this.walker_id = walker_id;
        this.date = date;
        this.walk_type_id = walk_type_id;
        this.declined_by_walker = declined_by_walker;
        this.accepted_by_walker = accepted_by_walker;
        this.cancelled_by_owner = cancelled_by_owner;
        this.expires_at = expires_at;
        this.is_expired = is_expired;
        this.created_at = created_at;
        this.walker = walker;
        this.status = status;
        this.is_confirmed = is_confirmed;
        this.schedule = schedule;
    }
}
