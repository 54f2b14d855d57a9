/*
 * Declares two intersect checks, one for a single name and one for a set.
 */
package io.split.android.client;

import java.util.Set;

interface FeatureFlagFilter {
    boolean intersect(String str);

    boolean intersect(Set<String> set);
}
