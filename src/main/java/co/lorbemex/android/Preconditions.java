package co.lorbemex.android;

/** Argument checks that fail fast. */
public final class Preconditions {
    /**
     * Returns its argument so a check and an assignment fit in one expression.
     */
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
