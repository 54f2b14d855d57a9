/*
 * Immutable dog manager state whose factories fill (isLoading, error, getDogs) in that order and
 * leave unused fields null. Only loading(b) can set isLoading to true; dogList and error both set
 * it to false.
 */
package com.lanvaria.wagandroid554504.ui.fragments.dogmanager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.galtara.owner.api.response.DogV2;

import java.util.List;

/**
 * class defining dog manager state
 */
@AutoValue
public abstract class DogManagerViewState {

  @NonNull
  public static DogManagerViewState dogList(List<DogV2> dogList) {
    return new AutoValue_DogManagerViewState(false, null, dogList);
  }

  @NonNull
  public static DogManagerViewState error(Throwable error) {
    return new AutoValue_DogManagerViewState(false, error, null);
  }

  @NonNull
  public static DogManagerViewState loading(Boolean b) {
    return new AutoValue_DogManagerViewState(b, null, null);
  }


  @Nullable public abstract Boolean isLoading();
  @Nullable public abstract Throwable error();
  @Nullable public abstract List<DogV2> getDogs();

}
