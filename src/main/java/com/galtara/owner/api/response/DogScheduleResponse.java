/*
 * Pairs one DogSchedule with its confirmation flag and start date; is_confirmed is an Integer that
 * may be null, and start_date stays a raw string.
 */
package com.galtara.owner.api.response;

import java.io.Serializable;

public class DogScheduleResponse implements Serializable
{
    public final Integer is_confirmed;
    public final DogSchedule schedule;
    public final String start_date;

    public DogScheduleResponse(final Integer is_confirmed, final DogSchedule schedule, final String start_date)
    {
        this.is_confirmed = is_confirmed;
        this.schedule = schedule;
        this.start_date = start_date;
    }
}
