/*
 * Unchecked exception with a mask-based constructor and a message-and-cause constructor.
 */
package co.lorbemex.android;

import org.jetbrains.annotations.Nullable;

public class UjetException extends RuntimeException {

    // Bit 0 of mask drops the message.
    public UjetException(String message, int mask) {
        // E.g. mask 3 has bit 0 set and gives a null message, while mask 2 keeps it.
        this((mask & 1) != 0 ? null : message, null);
    }

    public UjetException(@Nullable String message, @Nullable Throwable cause) {
        super(message, cause);
    }

}
