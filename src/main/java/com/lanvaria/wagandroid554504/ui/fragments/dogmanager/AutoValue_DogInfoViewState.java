/*
 * Holds one immutable state for the dog info view: a loading flag, an error, a list of breed names
 * and a DogV2, any of which may be null. The accessors return the stored references unchanged.
 * equals, hashCode and toString all read the four values in the same order, so two states with
 * equal values compare equal and hash alike.
 */
package com.lanvaria.wagandroid554504.ui.fragments.dogmanager;

import androidx.annotation.Nullable;

import com.galtara.owner.api.response.DogV2;

import java.util.List;

final class AutoValue_DogInfoViewState extends DogInfoViewState {

    @Nullable
    private final Boolean isLoading;

    @Nullable
    private final Throwable error;

    @Nullable
    private final List<String> getDogBreeds;

    @Nullable
    private final DogV2 getDog;

    public AutoValue_DogInfoViewState(
            @Nullable Boolean isLoading,
            @Nullable Throwable error,
            @Nullable List<String> getDogBreeds,
            @Nullable DogV2 getDog) {
        // Values are stored as passed, without null checks or copying, so a caller that later
        // changes the breed list also changes what this state reports.
        this.isLoading = isLoading;
        this.error = error;
        this.getDogBreeds = getDogBreeds;
        this.getDog = getDog;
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
    public List<String> getDogBreeds() {
        return getDogBreeds;
    }

    @Nullable
    @Override
    public DogV2 getDog() {
        return getDog;
    }

    @Override
    public String toString() {
        return "DogInfoViewState{"
                + "isLoading=" + isLoading + ", "
                + "error=" + error + ", "
                + "getDogBreeds=" + getDogBreeds + ", "
                + "getDog=" + getDog
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any DogInfoViewState, not only this class, and reads the other object through
        // its accessors.
        if (o instanceof DogInfoViewState) {
            DogInfoViewState that = (DogInfoViewState) o;
            // Each field matches null only to null; otherwise it uses the field's own equals, so
            // breed lists must hold equal names in the same order.
            return ((this.isLoading == null) ? (that.isLoading() == null) : this.isLoading.equals(that.isLoading()))
                    && ((this.error == null) ? (that.error() == null) : this.error.equals(that.error()))
                    && ((this.getDogBreeds == null) ? (that.getDogBreeds() == null) : this.getDogBreeds.equals(that.getDogBreeds()))
                    && ((this.getDog == null) ? (that.getDog() == null) : this.getDog.equals(that.getDog()));
        }
        // Returns false for null and for objects that are not a DogInfoViewState, since instanceof
        // is false for both.
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the four field hashes in field order: multiply by 1000003, then XOR in the next
        // hash, with null counting as 0 and int overflow wrapping. After the first step, h$ is
        // 1000003 XOR the isLoading hash, or simply 1000003 when isLoading is null.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (isLoading == null) ? 0 : this.isLoading.hashCode();
        h$ *= 1000003;
        h$ ^= (error == null) ? 0 : this.error.hashCode();
        h$ *= 1000003;
        h$ ^= (getDogBreeds == null) ? 0 : this.getDogBreeds.hashCode();
        h$ *= 1000003;
        h$ ^= (getDog == null) ? 0 : this.getDog.hashCode();
        return h$;
    }

}
