package co.lorbemex.android;

import util.StringUtils;

/**
 * Joins two strings through StringUtils.joinStrings.
 */
public final class StringUtils2 {

    public static String join(String first, String second) {
        return StringUtils.joinStrings(first, second);
    }
}
