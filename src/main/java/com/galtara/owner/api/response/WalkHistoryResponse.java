/*
 * One page of walk history. Only walks is set by the constructor; has_more, offset, limit and
 * success are mutable and stay at false and 0 unless assigned.
 */
package com.galtara.owner.api.response;

import java.util.List;

public class WalkHistoryResponse {

    public final List<Walk> walks;
    public boolean has_more;
    public int offset;
    public int limit;
    public boolean success;

    public WalkHistoryResponse(List<Walk> walks) {
        this.walks = walks;
    }
}
