/*
 * Concatenates each part's string form in order, so a null part adds "null" and no parts give an
 * empty string.
 */
package androidx.concurrent.futures;

/** Joins the string forms of its parts. */
public final class Strings {
    private Strings() {
    }

    public static String concat(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) sb.append(part);
        return sb.toString();
    }
}
