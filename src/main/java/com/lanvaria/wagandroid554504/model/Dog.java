package com.lanvaria.wagandroid554504.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class Dog implements Parcelable {
  public abstract String id();

  public abstract String name();

  public abstract int age();

  public abstract String breed();

  /**
   * Copies every property into a builder, so a single property can be changed on a new Dog.
   */
  public abstract Builder toBuilder();

  @AutoValue.Builder
  public abstract static class Builder {
    public abstract Builder id(String id);

    public abstract Builder name(String name);

    public abstract Builder age(int age);

    public abstract Builder breed(String breed);

    public abstract Dog build();
  }
}
