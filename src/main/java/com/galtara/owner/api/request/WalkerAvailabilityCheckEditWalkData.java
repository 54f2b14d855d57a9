/*
 * Extends the availability payload with a change object and two identifiers. The superclass
 * constructor runs first and fills the shared fields, then this constructor sets the three added
 * ones.
 */
package com.galtara.owner.api.request;

import com.squareup.moshi.Json;

import java.util.List;

public class WalkerAvailabilityCheckEditWalkData extends WalkerAvailabilityCheckData {
    /**
     * Not final, unlike the two identifiers below, so it can be replaced after construction.
     */
    @Json(name = "booking_request_change")
    public ChangeRequest booking_request_change;
    public final String source_walk_id;
    public final String booking_request_id;

    public WalkerAvailabilityCheckEditWalkData(String date,
                                               String time,
                                               Integer walk_type_id,
                                               List<Integer> dog_ids,
                                               Integer walker_id,
                                               Boolean use_preferred,
                                               Boolean use_fastest_available,
                                               ChangeRequest booking_request_change,
                                               String source_walk_id,
                                               String booking_request_id) {
        super(date, time, walk_type_id, dog_ids, walker_id, use_preferred, use_fastest_available);
        this.booking_request_change = booking_request_change;
        this.source_walk_id = source_walk_id;
        this.booking_request_id = booking_request_id;
    }
}
