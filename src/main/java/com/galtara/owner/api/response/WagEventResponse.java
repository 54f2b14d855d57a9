/*
 * Holds only a primitive success flag, which defaults to false.
 */
package com.galtara.owner.api.response;

public class WagEventResponse {

    public boolean success;

    public WagEventResponse() {
    }
}
