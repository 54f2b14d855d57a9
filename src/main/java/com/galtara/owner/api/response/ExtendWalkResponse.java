/*
 * Holds one final Boolean success flag, which may be null.
 */
package com.galtara.owner.api.response;

public class ExtendWalkResponse {
    public final Boolean success;

    public ExtendWalkResponse(final Boolean success) {
        this.success = success;
    }
}
