/*
 * Immutable view state for the add/edit dog screen, built only through three factories. loading
 * sets isLoading true and isSuccessful false. success sets both true and carries the saved DogV2.
 * error sets both false and carries the throwable. The factories never pass null for the two
 * Boolean flags.
 */
package com.lanvaria.wagandroid554504.ui.dogmanager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.galtara.owner.api.response.DogV2;

/**
 * A class of possible view states for AddEditDogActivity.
 */
@AutoValue
public abstract class AddEditDogViewState {
    public abstract @Nullable
    Boolean isLoading();

    public abstract @Nullable
    Throwable getError();

    public abstract @Nullable
    Boolean isSuccessful();

    public abstract @Nullable
    DogV2 getDogServerInfo();

    public static @NonNull
    AddEditDogViewState loading() {
        return new AutoValue_AddEditDogViewState(
                true, null, false, null);
    }

    /**
     * isLoading stays true on success, so render should check isSuccessful first.
     */
    public static AddEditDogViewState success(DogV2 dogV2) {
        return new AutoValue_AddEditDogViewState(
                true, null, true, dogV2);
    }

    public static @NonNull
    AddEditDogViewState error(Throwable e) {
        return new AutoValue_AddEditDogViewState(
                false, e, false, null);
    }

}
