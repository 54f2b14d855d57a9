/*
 * Immutable state for the dog info screen, built only through its four factories. Each factory
 * passes values in accessor order (isLoading, error, getDogBreeds, getDog) and leaves the rest
 * null. A state is therefore an error, a breed list with or without a dog, or a loading flag.
 */
package com.lanvaria.wagandroid554504.ui.fragments.dogmanager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.galtara.owner.api.response.DogV2;

import java.util.List;

@AutoValue
public abstract class DogInfoViewState {

  @NonNull
  public static DogInfoViewState error(Throwable error) {
    return new AutoValue_DogInfoViewState(false, error, null, null);
  }

  @NonNull
  public static DogInfoViewState dogBreedList(List<String> list) {
    return new AutoValue_DogInfoViewState(false, null, list, null);
  }

  @NonNull
  public static DogInfoViewState dogBreedListWithDog(List<String> dogBreeds, DogV2 dog) {
    return new AutoValue_DogInfoViewState(false, null, dogBreeds, dog);
  }

  @NonNull
  public static DogInfoViewState loading(Boolean b) {
    return new AutoValue_DogInfoViewState(b, null, null, null);
  }


  @Nullable public abstract Boolean isLoading();
  @Nullable public abstract Throwable error();

  @Nullable public abstract List<String> getDogBreeds();

  @Nullable public abstract DogV2 getDog();




}
