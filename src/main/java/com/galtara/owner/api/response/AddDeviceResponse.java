/*
 * Mutable result of a device registration call, with error text, a success flag and a numeric
 * code.
 */
package com.galtara.owner.api.response;

public class AddDeviceResponse {
    public String error;
    public boolean success;
    /**
     * Starts at Integer.MAX_VALUE, so a code that is never assigned reads as that sentinel rather
     * than 0.
     */
    public int error_code = Integer.MAX_VALUE;
}
