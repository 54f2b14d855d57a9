/*
 * A text buffer with a separate length counter. clear() empties both while holding the instance
 * lock.
 */
package co.lorbemex.android;

import org.jetbrains.annotations.NotNull;

public final class LogBuffer {

    /**
     * Starts with room for 1024 characters and grows as needed.
     */
    public final @NotNull StringBuilder buffer = new StringBuilder(1024);
    /**
     * Kept apart from buffer; in the code here, only clear() resets it.
     */
    public int length;

    public final synchronized void clear() {
        buffer.setLength(0);
        length = 0;
    }

}
