/*
 * Extends the rebook payload with a change to an existing booking request; every argument may be
 * null and is passed through as given.
 */
package com.galtara.owner.api.request;

import androidx.annotation.Nullable;

import java.util.List;

public class EditBookRequestV2 extends RebookV2Request {
    public ChangeRequest booking_request_change;
    public Integer booking_request_id;

    public EditBookRequestV2(
            @Nullable Integer walkerId,
            @Nullable String date,
            @Nullable String startTime,
            @Nullable Integer walkTypeId,
            @Nullable Integer minutesToWait,
            @Nullable Boolean checkForDuplicates,
            @Nullable Boolean usePreferred,
            @Nullable List<Integer> dogs,
            @Nullable ChangeRequest booking_request_change,
            @Nullable Integer booking_request_id,
            @Nullable AccessDetail accessDetails
    ) {
        // The rebook fields and accessDetails, the last argument, go to RebookV2Request, while the
        // change and booking request id stay in this class.
        super(walkerId, date, startTime, walkTypeId, minutesToWait, checkForDuplicates, usePreferred, dogs, accessDetails);
        this.booking_request_change = booking_request_change;
        // This id is its own argument, so it can differ from
        // booking_request_change.booking_request_id, unlike EditWalkRequestV2, which reads it from
        // the change.
        this.booking_request_id = booking_request_id;
    }
}
