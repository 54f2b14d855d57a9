/*
 * Parcelable value object for a booking's access details: how the key is handed over, lockbox and
 * gate codes, apartment number, free-text notes, the booking source and the service type.
 * Instances come from builder(), which presets the key mode to none, or from create(), which sets
 * every property through that same builder. toBuilder() returns a builder holding this object's
 * values, so a changed copy can be built. isLockboxCodeValid compares the stored lockbox code with
 * the lockbox type of a given owner.
 */
package com.lanvaria.wagandroid554504.ui.getin;

import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;
import androidx.annotation.StringDef;

import com.google.auto.value.AutoValue;
import com.galtara.owner.api.response.Owner;
import com.galtara.owner.api.response.WagServiceType;

@AutoValue
public abstract class SchedulingInfo implements Parcelable {

    /**
     * Values for keyMode(); -1 means no handover mode has been chosen.
     */
    public static final int KEY_MODE_NONE = -1;
    public static final int KEY_MODE_IN_LOCKBOX = 0;
    public static final int KEY_MODE_HIDDEN = 1;
    public static final int KEY_MODE_WITH_DOORMAN = 2;
    public static final int KEY_MODE_SOMEONE_HOME = 3;

    /**
     * Allowed values for source(), which may also be null.
     */
    public static final String SOURCE_BOOK_SCHEDULED = "book_scheduled";
    public static final String SOURCE_ASAP = "asap";
    public static final String SOURCE_NONE = "none";

    @KeyMode
    public abstract int keyMode();

    @Nullable
    public abstract String lockboxCode();

    @Nullable
    public abstract String gateCode();

    @Nullable
    public abstract String aptNumber();

    @Nullable
    public abstract String dogNotes();

    @Nullable
    public abstract String accessNotes();

    @Nullable
    public abstract String gateNotes();

    @Source
    @Nullable
    public abstract String source();

    @Nullable
    public abstract WagServiceType serviceType();

    public abstract Builder toBuilder();

    /**
     * Returns false for a null owner and true when the owner has no lockbox type or the code is
     * null or empty. Otherwise type 0 needs exactly 3 characters and type 1 exactly 4, and any
     * other type passes. For example, type 1 with "123" fails and with "1234" passes.
     */
    public final boolean isLockboxCodeValid(@Nullable Owner owner) {
        if (owner == null) {
            return false;
        }
        Integer lockboxType = owner.lockbox_type;
        String lockboxCode = lockboxCode();
        if (lockboxType == null || TextUtils.isEmpty(lockboxCode)) {
            return true;
        }
        if (lockboxType == 0 && lockboxCode.length() != 3) {
            return false;
        }
        if (lockboxType == 1 && lockboxCode.length() != 4) {
            return false;
        }
        return true;
    }

    /**
     * keyMode is a primitive property, so presetting it to KEY_MODE_NONE lets build() succeed when
     * a caller never sets it; the nullable properties default to null.
     */
    public static Builder builder() {
        return new SchedulingInfoBase.Builder()
                .keyMode(KEY_MODE_NONE);
    }

    /**
     * Argument order differs from the getter order: lockboxCode comes before keyMode, and
     * gateNotes comes last.
     */
    public static SchedulingInfo create(String lockboxCode, int keyMode, String gateCode, String aptNumber, String dogNotes, String accessNotes, @Source String source, WagServiceType serviceType, String gateNotes) {
        return builder()
                .lockboxCode(lockboxCode)
                .keyMode(keyMode)
                .gateCode(gateCode)
                .aptNumber(aptNumber)
                .dogNotes(dogNotes)
                .accessNotes(accessNotes)
                .source(source)
                .serviceType(serviceType)
                .gateNotes(gateNotes)
                .build();
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder keyMode(@KeyMode int val);

        public abstract Builder lockboxCode(@Nullable String val);

        public abstract Builder gateCode(@Nullable String val);

        public abstract Builder aptNumber(@Nullable String val);

        public abstract Builder dogNotes(@Nullable String val);

        public abstract Builder accessNotes(@Nullable String val);

        public abstract Builder source(@Nullable @Source String source);

        public abstract Builder serviceType(@Nullable WagServiceType serviceType);

        public abstract Builder gateNotes(@Nullable String gateNotes);

        public abstract SchedulingInfo build();
    }

    /**
     * Lint-only constraint limiting keyMode to the five constants above.
     */
    @IntDef({KEY_MODE_NONE, KEY_MODE_IN_LOCKBOX, KEY_MODE_HIDDEN, KEY_MODE_WITH_DOORMAN, KEY_MODE_SOMEONE_HOME})
    public @interface KeyMode {}

    /**
     * Lint-only constraint limiting source to the three string constants above.
     */
    @StringDef({SOURCE_BOOK_SCHEDULED, SOURCE_ASAP, SOURCE_NONE})
    public @interface Source {}

}
