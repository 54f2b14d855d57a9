/*
 * Immutable cancellation reason with a display label and a slug.
 */
package com.galtara.owner.api.response;

public class WagCancellationReason {

    /**
     * An Integer rather than a boolean, so it can be null.
     */
    public final Integer is_cs_contact_point;
    public final String label;
    public final String slug;

    public WagCancellationReason(Integer is_cs_contact_point, String label, String slug) {
        this.is_cs_contact_point = is_cs_contact_point;
        this.label = label;
        this.slug = slug;
    }

}
