/*
 * Carries only a boxed success flag, so it stays null when the reply omits it.
 */
package com.galtara.owner.api.response;

public class UploadContactsResponse {

    public Boolean success;

    public UploadContactsResponse() {
    }
}
