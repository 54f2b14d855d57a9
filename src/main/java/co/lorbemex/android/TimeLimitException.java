package co.lorbemex.android;

/**
 * This exception will be thrown when the user reaches the time limit
 * without starting a recording.
 */
public final class TimeLimitException extends Exception {
    /**
     * Thrown when the time limit is reached without a recording having started.
     */
    public TimeLimitException() {
        super("You've reached the time limit without starting a recording.");
    }
}
