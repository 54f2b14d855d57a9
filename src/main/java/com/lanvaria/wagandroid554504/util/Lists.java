package com.lanvaria.wagandroid554504.util;

import java.util.List;

/**
 * Static null-safe list checks; not instantiable.
 */
public final class Lists {

    private Lists() {
        throw new AssertionError("No instances");
    }

    /**
     * Returns if the given list is null or empty.
     *
     * @param list the list to check, passing a null list is allowed
     * @return true if the list is null or empty
     */
    public static boolean isEmpty(List<?> list) {
        if (list == null || list.isEmpty()) {
            return true;
        }
        return false;
    }
}
