/*
 * Result of creating a schedule, with its id, payment and promo eligibility, the created schedule
 * and duplicate-detection data.
 */
package com.galtara.owner.api.response;

public class AddScheduleResponse {

    public final Integer schedule_id;
    public final Boolean can_skip_cc;
    public final Boolean eligible_for_fast_book_credit;
    public final String eligible_for_promo;
    public final Schedule schedule;
    public final Boolean is_duplicate;
    public final AddScheduleResponseData data;

    /**
     * The constructor does not set these four fields; they keep their defaults (null, false or 0)
     * unless the deserializer or a caller assigns them.
     */
    public Integer first_walk_id;
    public int status_code;
    public boolean success;
    public Boolean is_recurring;

    public AddScheduleResponse(Integer schedule_id, Boolean can_skip_cc, Boolean eligible_for_fast_book_credit, String eligible_for_promo, Schedule schedule, Boolean is_duplicate, AddScheduleResponseData data) {
        this.schedule_id = schedule_id;
        this.can_skip_cc = can_skip_cc;
        this.eligible_for_fast_book_credit = eligible_for_fast_book_credit;
        this.eligible_for_promo = eligible_for_promo;
        this.schedule = schedule;
        this.is_duplicate = is_duplicate;
        this.data = data;
    }
}
