/*
 * Serializable result of cancelling a schedule: the cancel event id, the is_cs_actionable marker,
 * the fee charged and the seconds left to reschedule.
 */
package com.galtara.owner.api.response;

import java.io.Serializable;

public class CancelScheduleResponse implements Serializable {

    public final Integer cancel_event_id;
    /**
     * This is sent as a String rather than a boolean, so test it by value; all four fields are
     * boxed and may be null.
     */
    public final String is_cs_actionable;
    public final Double cancel_fee;
    public final Long seconds_left_to_reschedule;

    public CancelScheduleResponse(Integer cancel_event_id, String is_cs_actionable,
                                    Double cancel_fee, Long seconds_left_to_reschedule) {
        this.cancel_event_id = cancel_event_id;
        this.is_cs_actionable = is_cs_actionable;
        this.cancel_fee = cancel_fee;
        this.seconds_left_to_reschedule = seconds_left_to_reschedule;
    }
}
