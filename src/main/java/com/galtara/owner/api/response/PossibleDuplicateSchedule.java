/*
 * Possible-duplicate schedule details fixed at construction, with id left assignable.
 */
package com.galtara.owner.api.response;

public class PossibleDuplicateSchedule {
    /**
     * Boxed Long, so it can be null; unboxing a null value throws NullPointerException.
     */
    public final Long request_submitted_4realz;
    public final String on_demand;
    public final Integer walk_type_id;
    public final String first_walk;
    public final String start_time;
    /**
     * Not a constructor argument, so it is null until assigned.
     */
    public Integer id;

    public PossibleDuplicateSchedule(Long request_submitted_4realz, String on_demand, Integer walk_type_id, String first_walk, String start_time) {
        this.request_submitted_4realz = request_submitted_4realz;
        this.on_demand = on_demand;
        this.walk_type_id = walk_type_id;
        this.first_walk = first_walk;
        this.start_time = start_time;
    }
}
