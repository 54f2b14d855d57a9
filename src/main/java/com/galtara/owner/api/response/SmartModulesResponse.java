package com.galtara.owner.api.response;

/**
 * Response holding the smart modules and a success flag.
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public class SmartModulesResponse {

    public boolean success;
    public SmartModulesTypeResponse modules;
}
