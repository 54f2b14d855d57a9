/*
 * Holds one immutable state for the dog manager view: a loading flag, an error and a list of DogV2
 * objects, any of which may be null. The accessors hand back the stored references. equals,
 * hashCode and toString read the three values in the same order, so states with equal values
 * compare equal and hash alike.
 */
package com.lanvaria.wagandroid554504.ui.fragments.dogmanager;

import androidx.annotation.Nullable;

import com.galtara.owner.api.response.DogV2;

import java.util.List;

final class AutoValue_DogManagerViewState extends DogManagerViewState {

    @Nullable
    private final Boolean isLoading;

    @Nullable
    private final Throwable error;

    @Nullable
    private final List<DogV2> getDogs;

    public AutoValue_DogManagerViewState(
            @Nullable Boolean isLoading,
            @Nullable Throwable error,
            @Nullable List<DogV2> getDogs) {
        // No null checks or copies are made here, so later changes to the passed dog list show
        // through getDogs.
        this.isLoading = isLoading;
        this.error = error;
        this.getDogs = getDogs;
    }

    @Nullable
    @Override
    public Boolean isLoading() {
        return isLoading;
    }

    @Nullable
    @Override
    public Throwable error() {
        return error;
    }

    @Nullable
    @Override
    public List<DogV2> getDogs() {
        return getDogs;
    }

    @Override
    public String toString() {
        return "DogManagerViewState{"
                + "isLoading=" + isLoading + ", "
                + "error=" + error + ", "
                + "getDogs=" + getDogs
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any DogManagerViewState can match, and the other side is read through its accessors
        // rather than its fields.
        if (o instanceof DogManagerViewState) {
            DogManagerViewState that = (DogManagerViewState) o;
            // Null matches only null; otherwise the field's equals decides, so dog lists must be
            // equal element by element in order.
            return ((this.isLoading == null) ? (that.isLoading() == null) : this.isLoading.equals(that.isLoading()))
                    && ((this.error == null) ? (that.error() == null) : this.error.equals(that.error()))
                    && ((this.getDogs == null) ? (that.getDogs() == null) : this.getDogs.equals(that.getDogs()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the three hashes in field order: multiply by 1000003, XOR the next hash, with null
        // as 0. With isLoading null, h$ is 1000003 after the first XOR.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (isLoading == null) ? 0 : this.isLoading.hashCode();
        h$ *= 1000003;
        h$ ^= (error == null) ? 0 : this.error.hashCode();
        h$ *= 1000003;
        h$ ^= (getDogs == null) ? 0 : this.getDogs.hashCode();
        return h$;
    }

}
