/*
 * Immutable Parcelable value holding the dogs for a walk, extra notes, scheduling info and a
 * save-for-future flag. It is built through create, which hands the values to the generated
 * AutoValue_DogsInfo; toBuilder returns the empty Builder type.
 */
package com.lanvaria.wagandroid554504.ui.editwalk;

import android.os.Parcelable;

import com.lanvaria.wagandroid554504.model.Dog;
import com.lanvaria.wagandroid554504.ui.editwalk.AutoValue_DogsInfo;
import com.lanvaria.wagandroid554504.ui.getin.SchedulingInfo;

import java.util.List;
import java.util.Objects;

public abstract class DogsInfo implements Parcelable {

    public static DogsInfo create(List<Dog> dogsInfo, String additionalWalkNotes, SchedulingInfo schedulingInfo, boolean reservationFlexible) {
        // A null dogs list throws NullPointerException with the message "Null dogs"; notes and
        // scheduling info pass through unchecked and may be null.
        Objects.requireNonNull(dogsInfo, "Null dogs");
        // The reservationFlexible argument becomes the saveDogsForFutureWalks value.
        Boolean saveDogsForFutureWalks = reservationFlexible;
        if (saveDogsForFutureWalks == null) {
            StringBuilder missing = new StringBuilder();
            if (saveDogsForFutureWalks == null) {
                missing.append(" saveDogsForFutureWalks");
            }
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new AutoValue_DogsInfo(dogsInfo, additionalWalkNotes, schedulingInfo, saveDogsForFutureWalks);
    }

    public abstract List<Dog> dogs();

    public abstract String additionalWalkNotes();

    public abstract SchedulingInfo schedulingInfo();

    public abstract boolean saveDogsForFutureWalks();

    public abstract Builder toBuilder();

    public abstract static class Builder {
    }
}
