/*
 * State for the chosen-walkers view, built through two factories. The success factory stores a
 * walker list and display format with no error. The error factory stores an error with a null list
 * and null format.
 */
package com.lanvaria.wagandroid554504.ui.home;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.galtara.owner.api.response.Walker;

import java.util.List;

@AutoValue
public abstract class ChosenWalkersViewState {
    /**
     * Neither argument is checked, so a success state may still hold a null list or format.
     */
    @NonNull
    public static ChosenWalkersViewState create(List<Walker> chosenWalkers, String displayFormat) {
        return new AutoValue_ChosenWalkersViewState(chosenWalkers, displayFormat, null);
    }

    /**
     * error() is non-null only in states built here with a non-null argument.
     */
    @NonNull
    public static ChosenWalkersViewState create(Throwable error) {
        return new AutoValue_ChosenWalkersViewState(null, null, error);
    }

    @Nullable
    public abstract List<Walker> chosenWalkers();

    @Nullable
    public abstract String displayFormat();

    @Nullable
    public abstract Throwable error();
}
