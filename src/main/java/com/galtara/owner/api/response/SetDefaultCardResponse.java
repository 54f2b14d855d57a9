/*
 * Wraps a single PastDueInfo, assigned once in the constructor and never changed.
 */
package com.galtara.owner.api.response;

public class SetDefaultCardResponse {

    public final PastDueInfo past_due_info;

    public SetDefaultCardResponse(PastDueInfo past_due_info) {
        this.past_due_info = past_due_info;
    }
}
