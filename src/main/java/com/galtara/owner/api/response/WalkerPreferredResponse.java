/*
 * Reply with a boxed success flag that stays null when unset.
 */
package com.galtara.owner.api.response;

public class WalkerPreferredResponse {
    public Boolean success;
}
