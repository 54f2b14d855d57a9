package co.lorbemex.android;

/**
 * Mutable int pair.
 */
public final class IntPair {
    public int first;
    public int second;
}
