/*
 * Immutable value for a cancellation reason with three nullable properties. equals, hashCode and
 * toString each use all three, with null handled as a value of its own.
 */
package com.lanvaria.wagandroid554504.model;

import androidx.annotation.Nullable;

abstract class $AutoValue_CancellationReason extends CancellationReason {

    @Nullable
    private final Integer isCsContactPoint;

    @Nullable
    private final String label;

    @Nullable
    private final String slug;

    public $AutoValue_CancellationReason(@Nullable Integer isCsContactPoint, @Nullable String label, @Nullable String slug) {
        this.isCsContactPoint = isCsContactPoint;
        this.label = label;
        this.slug = slug;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any CancellationReason is compared through its accessors, not only this class. Two nulls
        // count as equal, while a null and a non-null value do not.
        if (o instanceof CancellationReason) {
            CancellationReason that = (CancellationReason) o;
            return (this.isCsContactPoint == null ? that.isCsContactPoint() == null : this.isCsContactPoint.equals(that.isCsContactPoint()))
                    && (this.label == null ? that.label() == null : this.label.equals(that.label()))
                    && (this.slug == null ? that.slug() == null : this.slug.equals(that.slug()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1, then for each property multiplies by 1000003 and XORs in that property's
        // hash, using 0 for null. Swapping the label and slug values therefore usually changes the
        // result.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (isCsContactPoint == null) ? 0 : this.isCsContactPoint.hashCode();
        h$ *= 1000003;
        h$ ^= (label == null) ? 0 : this.label.hashCode();
        h$ *= 1000003;
        h$ ^= (slug == null) ? 0 : this.slug.hashCode();
        return h$;
    }

    @Nullable
    @Override
    public Integer isCsContactPoint() {
        return isCsContactPoint;
    }

    @Nullable
    @Override
    public String label() {
        return label;
    }

    @Nullable
    @Override
    public String slug() {
        return slug;
    }

    @Override
    public String toString() {
        // Null properties print as the text null, for example
        // CancellationReason{isCsContactPoint=null, label=null, slug=null}.
        return "CancellationReason{"
                + "isCsContactPoint=" + isCsContactPoint + ", "
                + "label=" + label + ", "
                + "slug=" + slug
                + "}";
    }

}
