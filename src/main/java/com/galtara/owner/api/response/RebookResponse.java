package com.galtara.owner.api.response;

/**
 * This shows whether the request was successful and also returns the rebook request.
 */
public class RebookResponse {

    /**
     * When success is false, do not read rebook_request without a null check.
     */
    public final boolean success;
    public final RebookOwnerRequest rebook_request;


    public RebookResponse(boolean success,
                          RebookOwnerRequest rebook_request) {
        this.success = success;
        this.rebook_request = rebook_request;
    }


}
