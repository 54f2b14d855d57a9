/*
 * Pairs one walk with its booking request. Both are final and either may be null, since the
 * constructor does not check them.
 */
package com.galtara.owner.api.response;

import java.io.Serializable;

public class WalkInfoResponse implements Serializable {
    public final Walk walk;
    public final BookingRequest booking_request;

    public WalkInfoResponse(Walk walk, BookingRequest booking_request) {
        this.walk = walk;
        this.booking_request = booking_request;
    }
}
