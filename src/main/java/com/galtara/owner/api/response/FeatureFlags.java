/*
 * Immutable set of seven switches: six booleans and one integer multiplier. Each is set once in
 * the constructor and exposed as a public final field.
 */
package com.galtara.owner.api.response;

public class FeatureFlags {
    public final boolean custom_tip_eligible;
    public final int custom_tip_multiplier;
    public final boolean is_lockbox_pricing_enabled;
    public final boolean is_premium_enabled;
    public final boolean is_trusted_contacts_enabled;
    public final boolean is_wagmoji_enabled;
    public final boolean auto_credit_short_walk_treatment;

    /**
     * Arguments are assigned by position, and six of them are booleans, so a call that swaps two
     * of them still compiles; call sites must follow this parameter order.
     */
    public FeatureFlags(boolean custom_tip_eligible,
                        int custom_tip_multiplier,
                        boolean is_lockbox_pricing_enabled,
                        boolean is_premium_enabled,
                        boolean is_trusted_contacts_enabled,
                        boolean is_wagmoji_enabled,
                        boolean auto_credit_short_walk_treatment) {
        this.custom_tip_eligible = custom_tip_eligible;
        this.custom_tip_multiplier = custom_tip_multiplier;
        this.is_lockbox_pricing_enabled = is_lockbox_pricing_enabled;
        this.is_premium_enabled = is_premium_enabled;
        this.is_trusted_contacts_enabled = is_trusted_contacts_enabled;
        this.is_wagmoji_enabled = is_wagmoji_enabled;
        this.auto_credit_short_walk_treatment = auto_credit_short_walk_treatment;
    }
}
