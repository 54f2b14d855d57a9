/*
 * Carries only the success flag the server returns for the rebook cohort request.
 */
package com.galtara.owner.api.response;

public class AddPastWalkRebookCohortResponse {

    public final boolean success;

    public AddPastWalkRebookCohortResponse(boolean success) {
        this.success = success;
    }
}
