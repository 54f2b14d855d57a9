package com.lanvaria.wagandroid554504.model;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class LastScheduleInformation {
  @Nullable
  public abstract String gate_code();

  @Nullable
  public abstract String notes();

  @Nullable
  public abstract String lockboxInfo();

  public abstract int keyMode();
}
