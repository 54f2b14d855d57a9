package com.galtara.owner.api

enum class WagServiceTypeStatus(val apiSlug: String, val brandedDisplay: String) {
    COMPLETED("completed", "Completed"),
    IN_PROGRESS("started", "In Progress"),
    CONFIRMED("confirmed", "Upcoming"),
    /**
     * CONFIRMED and ENGAGED share the display text, so brandedDisplay cannot be mapped back to one
     * status.
     */
    ENGAGED("engaged", "Upcoming"),
    NONE("none", "");

    companion object {

        /**
         * Will return NONE if no match is found for the given slug
         */
        fun getTypeFromSlug(slug: String): WagServiceTypeStatus {
            // Matching ignores case, so "Started" maps to IN_PROGRESS; any unknown slug yields
            // NONE.
            return values().find { it.apiSlug.equals(slug,ignoreCase = true) } ?: NONE
        }
    }
}
