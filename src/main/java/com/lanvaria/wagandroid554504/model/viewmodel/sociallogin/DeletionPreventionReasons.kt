package com.lanvaria.wagandroid554504.model.viewmodel.sociallogin

/**
 * Each type string must match the reason code sent by the server exactly, since it is the only
 * link between the two.
 */
enum class DeletionPreventionReasons(val type: String) {
    /**
     * Deletion is not allowed when the user has an upcoming service.
     */
    HAS_UPCOMING_SERVICE("_user.has_upcoming_service"),

    /**
     * Deletion is not allowed when the user has a service in progress
     */
    HAS_IN_PROGRESS_SERVICE("_user.has_in_progress_service"),

    /**
     * Deletion is not allowed when the user has a past due balance
     */
    HAS_PAST_DUE_BALANCE("_user.has_past_due_balance"),
    /**
     * Deletion is not allowed while the user has an open support ticket.
     */
    HAS_OPEN_SUPPORT_TICKET("_user.has_open_support_ticket"),
    /**
     * This code is scoped to the owner, unlike the user-level reasons above.
     */
    HAS_ACTIVE_PREMIUM_SUBSCRIPTION("_owner.has_active_premium_subscription"),

    /**
     * Deletion is not allowed when the account does not meet the criteria to be deleted
     */
    DOES_NOT_MEET_CRITERIA("_entity.not_supported"),

    /**
     * Account deletion not allowed when already enrolled in review
     */
    ALREADY_IN_REVIEW("review"),
}
