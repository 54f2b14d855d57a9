package androidx.concurrent.futures;

/** Joins the string forms of its parts. */
public final class ActivityHelper {
    private ActivityHelper() {
    }

    public static String concat(Object... parts) {
        StringBuilder sb = new StringBuilder();
        // No parts give an empty string, and a null part is appended as "null".
        for (Object part : parts) sb.append(part);
        return sb.toString();
    }
}
