package com.lanvaria.wagandroid554504.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

import java.util.UUID;

/** A dog of a walk being edited; every property is non-null. */
@AutoValue
public abstract class EditWalkDog implements Parcelable {
  public abstract String id();

  public abstract String name();

  public abstract String age();

  public abstract String breed();

  public abstract Builder toBuilder();

  /** Gives the dog a fresh id; a missing name, age or breed becomes "". */
  public static EditWalkDog create(String name, String age, String breed) {
    // A random UUID keeps two dogs with the same name, age and breed distinct.
    return new $AutoValue_EditWalkDog.Builder().id(UUID.randomUUID().toString())
        .name(name == null ? "" : name).age(age == null ? "" : age).breed(breed == null ? "" : breed).build();
  }

  @AutoValue.Builder
  public abstract static class Builder {
    public abstract Builder id(String id);

    public abstract Builder name(String name);

    public abstract Builder age(String age);

    public abstract Builder breed(String breed);

    public abstract EditWalkDog build();
  }
}
