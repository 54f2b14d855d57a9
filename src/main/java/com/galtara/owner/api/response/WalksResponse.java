/*
 * Immutable wrapper that keeps the given walk list reference without copying it.
 */
package com.galtara.owner.api.response;

import java.util.List;

public class WalksResponse {
    public final List<CurrentWalk> walks;

    public WalksResponse(List<CurrentWalk> walks) {
        this.walks = walks;
    }
}
