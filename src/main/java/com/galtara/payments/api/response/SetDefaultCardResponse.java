/*
 * Wraps a single PastDueInfo, set once by the constructor and never reassigned.
 */
package com.galtara.payments.api.response;

public class SetDefaultCardResponse {

    public final PastDueInfo past_due_info;

    public SetDefaultCardResponse(PastDueInfo past_due_info) {
        this.past_due_info = past_due_info;
    }
}
