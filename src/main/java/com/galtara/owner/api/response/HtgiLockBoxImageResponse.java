/*
 * Immutable result holding a LockBoxData and a message; the constructor accepts null for either.
 */
package com.galtara.owner.api.response;

import androidx.annotation.Nullable;

/**
 * Response after add instruction for lock box
 */

public class HtgiLockBoxImageResponse {

    public final LockBoxData data;
    public final String message;

    public HtgiLockBoxImageResponse(@Nullable LockBoxData data, @Nullable String message) {
        this.data = data;
        this.message = message;
    }
}
