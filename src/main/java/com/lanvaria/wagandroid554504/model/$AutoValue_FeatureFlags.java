/*
 * Immutable pair of custom-tip settings, a multiplier and an eligibility flag. equals, hashCode
 * and toString each cover both values.
 */
package com.lanvaria.wagandroid554504.model;

abstract class $AutoValue_FeatureFlags extends FeatureFlags {
    private final int custom_tip_multiplier;
    private final boolean custom_tip_eligible;

    public $AutoValue_FeatureFlags(
            int custom_tip_multiplier,
            boolean custom_tip_eligible) {
        this.custom_tip_multiplier = custom_tip_multiplier;
        this.custom_tip_eligible = custom_tip_eligible;
    }

    @Override
    public boolean custom_tip_eligible() {
        return custom_tip_eligible;
    }

    @Override
    public int custom_tip_multiplier() {
        return custom_tip_multiplier;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof FeatureFlags) {
            FeatureFlags that = (FeatureFlags) o;
            // Any FeatureFlags is compared through its accessors, and both values must match with
            // ==.
            return this.custom_tip_multiplier == that.custom_tip_multiplier()
                    && this.custom_tip_eligible == that.custom_tip_eligible();
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        // The multiplier is XORed in as a raw int after the multiply step.
        h$ ^= this.custom_tip_multiplier;
        h$ *= 1000003;
        // The boolean contributes 1231 for true and 1237 for false, the same constants
        // Boolean.hashCode uses.
        h$ ^= this.custom_tip_eligible ? 1231 : 1237;
        return h$;
    }

    @Override
    public String toString() {
        return "FeatureFlags{"
                + "custom_tip_multiplier=" + custom_tip_multiplier + ", "
                + "custom_tip_eligible=" + custom_tip_eligible
                + "}";
    }

}
