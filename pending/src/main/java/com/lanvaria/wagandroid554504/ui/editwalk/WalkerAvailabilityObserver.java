package com.lanvaria.wagandroid554504.ui.editwalk;

import b.d.u;

import com.galtara.owner.api.response.WalkerAvailabilityResponse;

/**
 * Implements u with a WalkerAvailabilityResponse type and declares no members of its own.
 */
public class WalkerAvailabilityObserver implements u<WalkerAvailabilityResponse> {
}
