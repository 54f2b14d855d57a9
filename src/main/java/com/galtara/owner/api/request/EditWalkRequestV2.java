/*
 * Builds the rebook payload for editing a walk, passing rebook fields and access details to
 * RebookV2Request and keeping the change plus ids read from it.
 */
package com.galtara.owner.api.request;

import java.util.List;

public class EditWalkRequestV2 extends RebookV2Request {
    public ChangeRequest booking_request_change;
    public Integer source_walk_id;
    public Integer booking_request_id;

    public EditWalkRequestV2(
            Integer walkerId,
            String date,
            String startTime,
            Integer walkTypeId,
            Integer minutesToWait,
            Boolean checkForDuplicates,
            Boolean usePreferred,
            List<Integer> dogs,
            ChangeRequest booking_request_change,
            AccessDetail accessDetails) {
        super(walkerId, date, startTime, walkTypeId, minutesToWait, checkForDuplicates, usePreferred, dogs, accessDetails);
        this.booking_request_change = booking_request_change;
        // booking_request_change must not be null here or this throws NullPointerException; a
        // change with walk_id 7 gives source_walk_id 7.
        this.source_walk_id = booking_request_change.walk_id;
        this.booking_request_id = booking_request_change.booking_request_id;
    }
}
