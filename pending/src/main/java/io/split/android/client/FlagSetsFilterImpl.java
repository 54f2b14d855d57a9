/*
 * Checks flag set names against a configured filter: the constructor copies the names and disables
 * filtering when none are given; when disabled both checks pass everything, otherwise null fails
 * and names must match.
 */
package io.split.android.client;

import io.split.android.client.utils.Utils;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class FlagSetsFilterImpl implements FlagSetsFilter {
    private final Set<String> mFlagSets;
    private final boolean mShouldFilter;

    @Override // io.split.android.client.FeatureFlagFilter
    public boolean intersect(String flagSet) {
        if (!this.mShouldFilter) {
            return true;
        }
        if (flagSet == null) {
            return false;
        }
        // Example: configured {a, b} lets b pass and stops c.
        return this.mFlagSets.contains(flagSet);
    }

    @Override // io.split.android.client.FeatureFlagFilter
    public boolean intersect(Set<String> flagSets) {
        if (!this.mShouldFilter) {
            return true;
        }
        if (flagSets == null) {
            return false;
        }
        Set<String> intersection = Utils.intersection(this.mFlagSets, flagSets);
        return !intersection.isEmpty();
    }

    public FlagSetsFilterImpl(Collection<String> flagSets) {
        // A copy, so later changes to the caller's collection do not affect the filter; a null
        // collection throws NullPointerException.
        this.mFlagSets = new HashSet<>(flagSets);
        this.mShouldFilter = !this.mFlagSets.isEmpty();
    }
}
