package com.galtara.owner.api.response;

/**
 * Response from the server that tells you the status when the owner placed a rebook request.
 */
public class RebookRequestResponse{

    /**
     * is_confirmed is repeated at this level apart from the one inside rebook_request.
     */
    public final boolean success;
    /**
     * Can be null when success is false.
     */
    public final RebookOwnerRequest rebook_request;
    public final boolean is_confirmed;

    public RebookRequestResponse(boolean success,
                                 RebookOwnerRequest rebook_request,
                                 boolean is_confirmed)
    {
        this.success = success;
        this.rebook_request = rebook_request;
        this.is_confirmed = is_confirmed;
    }

}
