/*
 * Serializable reply with two primitive flags that stay false when unset.
 */
package com.galtara.owner.api.response;

import java.io.Serializable;

public class WalkerAvailabilityResponse implements Serializable {
    public boolean walker_is_available;
    public boolean success;
}
