package com.lanvaria.wagandroid554504.model;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class Review {
  @Nullable
  public abstract String dogId();

  @Nullable
  public abstract String name();

  @Nullable
  public abstract String picture();

  @Nullable
  public abstract String comment();

  @Nullable
  public abstract String rating();

  public abstract TimeStamp timestamp();
}
