/*
 * Immutable record of the access details from a previous schedule: three nullable strings and an
 * int key mode. equals and hashCode accept null in any string, and toString lists all four values.
 */
package com.lanvaria.wagandroid554504.model;

import androidx.annotation.Nullable;

abstract class $AutoValue_LastScheduleInformation extends LastScheduleInformation {

    @Nullable
    private final String gate_code;

    @Nullable
    private final String notes;

    @Nullable
    private final String lockboxInfo;

    /**
     * A primitive, so it is always present and compared with ==, unlike the three nullable
     * strings.
     */
    private final int keyMode;

    public $AutoValue_LastScheduleInformation(
            @Nullable String gate_code,
            @Nullable String notes,
            @Nullable String lockboxInfo,
            int keyMode) {
        this.gate_code = gate_code;
        this.notes = notes;
        this.lockboxInfo = lockboxInfo;
        this.keyMode = keyMode;
    }


    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof LastScheduleInformation) {
            LastScheduleInformation that = (LastScheduleInformation) o;
            // Each string matches only if both are null or both are equal, and keyMode must be
            // identical. An object with notes null never equals one with notes set to an empty
            // string.
            return (this.gate_code == null ? that.gate_code() == null : this.gate_code.equals(that.gate_code()))
                    && (this.notes == null ? that.notes() == null : this.notes.equals(that.notes()))
                    && (this.lockboxInfo == null ? that.lockboxInfo() == null : this.lockboxInfo.equals(that.lockboxInfo()))
                    && this.keyMode == that.keyMode();
        }
        return false;
    }

    @Nullable
    @Override
    public String gate_code() {
        return gate_code;
    }

    @Override
    public int hashCode() {
        // For each property in the order gate_code, notes, lockboxInfo, keyMode, the hash
        // multiplies by 1000003 and then XORs in that property, using 0 for a null string and the
        // raw int for keyMode.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (gate_code == null) ? 0 : this.gate_code.hashCode();
        h$ *= 1000003;
        h$ ^= (notes == null) ? 0 : this.notes.hashCode();
        h$ *= 1000003;
        h$ ^= (lockboxInfo == null) ? 0 : this.lockboxInfo.hashCode();
        h$ *= 1000003;
        h$ ^= this.keyMode;
        return h$;
    }

    @Override
    public int keyMode() {
        return keyMode;
    }

    @Nullable
    @Override
    public String lockboxInfo() {
        return lockboxInfo;
    }

    @Nullable
    @Override
    public String notes() {
        return notes;
    }

    @Override
    public String toString() {
        // Null strings print as the text null.
        return "LastScheduleInformation{"
                + "gate_code=" + gate_code + ", "
                + "notes=" + notes + ", "
                + "lockboxInfo=" + lockboxInfo + ", "
                + "keyMode=" + keyMode
                + "}";
    }

}
