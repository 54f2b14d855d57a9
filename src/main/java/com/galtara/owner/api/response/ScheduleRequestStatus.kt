/*
 * Pairs each schedule request state with a lowercase, hyphenated apiSlug string.
 */
package com.galtara.owner.api.response

enum class ScheduleRequestStatus(val apiSlug: String) {
    DECLINED("declined"),

    REQUESTED("requested"),

    APPROVED("approved"),

    CONFIRMED("confirmed"),

    IN_PROGRESS("in-progress")
}
