/*
 * Immutable, parcelable walker record with a builder and two create shortcuts, both of which go
 * through the builder. The three-argument create fills the rest with defaults: no walks completed,
 * not preferred, not a trainer, no completed training and no rebooking.
 */
package com.lanvaria.wagandroid554504.model;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class Walker implements Parcelable {
  public abstract int id();

  public abstract String name();

  public abstract int walksCompleted();

  @Nullable
  public abstract String photo();

  public abstract boolean isPreferred();

  public abstract boolean isTrainer();

  public abstract int numOfCompletedTraining();

  public abstract boolean canRebookForInHomeTraining();

  public static Walker create(int id, String name, String photo) {
    return create(id, name, 0, photo, false, false,  0,false);
  }

  public static Walker create(
      int id,
      String name,
      int walksCompleted,
      String photo,
      boolean isPreferred,
      boolean trainerWalker,
      int numOfCompletedTraining,
      boolean canRebookForInHomeTraining) {
    return builder()
        .id(id)
        .name(name)
        .walksCompleted(walksCompleted)
        .photo(photo)
        .isPreferred(isPreferred)
        .isTrainer(trainerWalker)
        .canRebookForInHomeTraining(canRebookForInHomeTraining)
        .numOfCompletedTraining(numOfCompletedTraining)
        .build();
  }

  /**
   * Presets walksCompleted to 0 and isPreferred to false so builder users may omit them. Any other
   * non-nullable property left unset makes build throw IllegalStateException, and a null name is
   * rejected because only photo is nullable.
   */
  public static Builder builder() {
    return new $AutoValue_Walker.Builder().walksCompleted(0).isPreferred(false);
  }

  /**
   * Returns a builder holding this walker's values, for making a changed copy.
   */
  public abstract Builder toBuilder();

  @AutoValue.Builder
  public abstract static class Builder {
    public abstract Builder id(int value);

    public abstract Builder name(String value);

    public abstract Builder walksCompleted(int value);

    public abstract Builder photo(@Nullable String value);

    public abstract Builder isPreferred(boolean value);

    public abstract Builder isTrainer(boolean trainerWalker);

    public abstract Builder numOfCompletedTraining(int numOfCompletedTraining);

    public abstract Builder canRebookForInHomeTraining(boolean canRebook);

    public abstract Walker build();
  }
}
