package com.lanvaria.wagandroid554504.model;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

/** The tip flags of a walk summary, carried with its report. */
@AutoValue
public abstract class FeatureFlags implements Parcelable {
  public abstract int custom_tip_multiplier();

  public abstract boolean custom_tip_eligible();

  @Nullable
  public static FeatureFlags from(@Nullable com.galtara.owner.api.response.FeatureFlags flags) {
    // A null response gives null, not flags with default values.
    return flags == null ? null
        : new AutoValue_FeatureFlags(flags.custom_tip_multiplier, flags.custom_tip_eligible);
  }
}
