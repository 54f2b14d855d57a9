// Stand-in for the Twilio Conversations SDK (not served here): only the members the app calls.
package com.twilio.util

/** An error from the chat: a numeric code, its text and an HTTP-like status (0 when none). */
class ErrorInfo @JvmOverloads constructor(val code: Int = 0, val message: String = "", val status: Int = 0) {
    override fun toString() = "ErrorInfo(code=$code, status=$status, message=$message)"
}
