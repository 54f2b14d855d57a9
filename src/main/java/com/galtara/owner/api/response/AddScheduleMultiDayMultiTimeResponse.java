/*
 * Mutable result of a multi-day, multi-time booking; boxed fields can be null and must be checked
 * before unboxing.
 */
package com.galtara.owner.api.response;

import java.util.List;

public class AddScheduleMultiDayMultiTimeResponse {
    public Integer first_walk_id;
    public List<Integer> schedule; // list of schedule ids
    public int status_code;
    public Boolean success;
    public Boolean is_recurring;
}
