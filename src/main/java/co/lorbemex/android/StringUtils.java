/*
 * join(null, "ab") returns "ab", and the result is never null.
 */
package co.lorbemex.android;

/**
 * Joins two strings; a null part counts as empty.
 */
public final class StringUtils {

    public static String join(String first, String second) {
        return (first == null ? "" : first) + (second == null ? "" : second);
    }
}
