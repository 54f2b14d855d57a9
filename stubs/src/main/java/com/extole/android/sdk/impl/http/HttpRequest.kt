// Stand-in for the Extole Android SDK (not served here): only the members the app calls.
package com.extole.android.sdk.impl.http

class HttpRequest {
    class HttpRequestException(message: String?, cause: Throwable? = null) : Exception(message, cause)
}
