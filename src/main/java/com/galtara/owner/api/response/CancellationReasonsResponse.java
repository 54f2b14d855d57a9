/*
 * Holds whether owner cancellation reasons are enabled, together with the list of reasons to
 * offer.
 */
package com.galtara.owner.api.response;

import java.util.List;

public class CancellationReasonsResponse {
    /**
     * This is a boxed Boolean, so handle null before unboxing, for example with
     * Boolean.TRUE.equals.
     */
    public final Boolean owner_cancellation_reasons_enabled;
    public final List<WagCancellationReason> cancellation_reasons;

    public CancellationReasonsResponse(Boolean owner_cancellation_reasons_enabled,
                                       List<WagCancellationReason> cancellation_reasons) {
        this.owner_cancellation_reasons_enabled = owner_cancellation_reasons_enabled;
        this.cancellation_reasons = cancellation_reasons;
    }
}
