package com.galtara.owner.api.response;

/**
 * Declares no fields, so only the response type itself is meaningful.
 */
public class RequestableWalkersResponse {
}
