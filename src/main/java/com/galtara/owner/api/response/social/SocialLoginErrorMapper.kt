/*
 * Holds social login error code strings as compile-time constants for comparison with codes in
 * error responses.
 */
package com.galtara.owner.api.response.social

object SocialLoginErrorMapper {
    /**
     * A const val is inlined at each use, so changing a value here requires recompiling the code
     * that reads it.
     */
    const val AUTH_FORBIDDEN = "_auth.forbidden"
    const val PROVIDER_MISSING_SCOPE = "_auth.social_provider_missing_scope"
    const val USER_BLOCKED = "_auth.user_role_not_allowed_to_sign_in"
    const val REQUEST_FAILURE = "_external.request_failure"
    const val REQUEST_INVALID = "_request.invalid"
    const val USER_ALREADY_EXISTS = "_user.already_exists"
    const val PRECONDITION_FAILED = "_user.precondition_failed"
}
