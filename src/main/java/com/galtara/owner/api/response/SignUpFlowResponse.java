/*
 * Two mutable public fields: a google_auth string and a Boolean success.
 */
package com.galtara.owner.api.response;

@SuppressWarnings({"unused", "WeakerAccess"})
public class SignUpFlowResponse {

    public String google_auth;
    public Boolean success;

}
