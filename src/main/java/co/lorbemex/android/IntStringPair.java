package co.lorbemex.android;

/** A piece of text with an int saying what kind it is (e.g. a Linkify mask). */
public final class IntStringPair {
    public int kind;
    /**
     * Both fields stay at their defaults until assigned; no constructor sets them.
     */
    public String text;
}
