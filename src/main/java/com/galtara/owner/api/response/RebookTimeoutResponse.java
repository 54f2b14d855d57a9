/*
 * Carries only a success flag, fixed at construction.
 */
package com.galtara.owner.api.response;

public class RebookTimeoutResponse {

    public final boolean success;


    public RebookTimeoutResponse(boolean success) {
        this.success = success;
    }
}
