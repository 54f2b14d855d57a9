/*
 * Queues HTTP requests and sends them once an auth token exists, with at most two calls in flight
 * on the background executor, and delivers results to callbacks on the main thread. Requests wait
 * in a deque guarded by its own lock, and an atomic counter tracks in-flight calls. processQueue
 * asks AuthManager to authenticate when there is no token. The onAuthToken callback then restarts
 * sending, and onAuthError fails and drops every queued request. A 401 response puts its request
 * back at the head of the queue and clears the token, and I/O failures are resent directly, with
 * both sharing one per-request retry limit.
 */
package co.lorbemex.android

import android.net.Uri
import co.lorbemex.android.api.lib.AuthToken
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.ArrayDeque
import java.util.concurrent.atomic.AtomicInteger

/**
 * A class that manages API requests.
 * It processes queued requests by dispatching them concurrently.
 *
 */
class ApiRequestQueue(private val config: UjetConfig, private val serializer: JsonCodec, private val executors: AppExecutors, private val authManager: AuthManager, private val errorHandler: UjetErrorNotifier) : AuthManager.AuthListener {
    /**
     * FIFO of requests not yet sent; every access is synchronized on the deque itself, and 401
     * responses put entries back at the head with addFirst.
     */
    private val pendingRequests = ArrayDeque<RequestEntry<*>>()
    /**
     * Counts calls started but not yet answered: incremented just before execute and decremented
     * first in both HttpCall callbacks, so the limit of two in processQueue counts only live
     * calls.
     */
    private val activeCount = AtomicInteger()

    init {
        // Registering here means a token or auth error from AuthManager resumes or fails this
        // queue.
        authManager.addListener(this)
    }

    private fun processQueue() {
        // Without a token nothing is sent; requests stay queued and authenticate() is started, and
        // sending resumes when onAuthToken calls processQueue again.
        val authToken = authManager.getAuthToken() ?: run {
            authManager.authenticate()

            return
        }

        // The token is read outside the lock, so every request sent in this pass carries the same
        // token.
        synchronized(pendingRequests) {
            // At most two requests are in flight at the same time
            while (pendingRequests.size > 0 && activeCount.get() < 2) {
                val requestEntry = pendingRequests.poll()
                requestEntry?.run { sendRequest(authToken, this) }
            }
        }
    }

    override fun onAuthToken(authToken: AuthToken) {
        processQueue()
    }

    override fun onAuthError(e: Throwable) {
        // Connection, timeout and unknown-host errors become NetworkException so the switch below
        // picks NETWORK_ERROR.
        val error = if (isNetworkError(e)) {
            NetworkException()
        } else {
            e
        }
        val errorCode = when (error) {
            is AuthenticationException -> {
                UjetErrorCode.AUTHENTICATION_ERROR.errorCode
            }

            is JwtException -> {
                UjetErrorCode.AUTHENTICATION_JWT_ERROR.errorCode
            }

            is NetworkException -> {
                UjetErrorCode.NETWORK_ERROR.errorCode
            }

            else -> {
                // Zero means the global error handler is skipped and each callback gets onFailure
                // instead.
                0
            }
        }

        synchronized(pendingRequests) {
            pendingRequests.forEach { entry ->
                val callback = entry.callback
                // With a positive code, each queued entry whose URL lacks "rating" triggers one
                // handleError call and its callback is not run, so three such entries give three
                // calls. The other entries get the original throwable e, not the mapped one, on
                // the main thread.
                if (errorCode > 0 && !entry.request.url.contains("rating")) {
                    errorHandler.handleError(errorCode)
                } else {
                    callback?.let {
                        executors.mainThreadExecutor.mainThreadHandler.post { notifyFailure(it, entry.request, e, entry) }
                    }
                }
            }
            // Every queued entry is dropped here, whether or not its callback was notified.
            pendingRequests.clear()
        }
    }

    /**
     * cls is the type a successful body is parsed into by buildResponse; the request may be sent
     * at once if a token exists and fewer than two calls are active.
     */
    fun <T> enqueue(httpRequest: HttpRequest, cls: Class<*>, callback: ApiCallback<T>?) {
        synchronized(pendingRequests) {
            pendingRequests.add(RequestEntry(httpRequest, cls, callback))
        }
        processQueue()
    }

    /**
     * Checks the throwable and its direct cause; UnknownHostException counts only at the top
     * level.
     */
    private fun isNetworkError(e: Throwable): Boolean {
        return e is ConnectException ||
            e is SocketTimeoutException ||
            e is UnknownHostException ||
            e.cause is ConnectException ||
            e.cause is SocketTimeoutException
    }

    private fun <T> sendRequest(authToken: AuthToken, entry: RequestEntry<T>) {
        val request = entry.request
        // Only URLs under the configured endpoint get the auth headers and device id substitution;
        // other URLs are sent unchanged.
        if (request.url.startsWith(config.endpointUrl)) {
            request.addHeader("Ujet-Sdk-Version", "0.50.0")
            request.addHeader("Authorization", java.lang.String.format("Bearer %s", authToken.token))

            // toString on a null id yields the text "null", which is then substituted.
            val deviceId = authToken.deviceInfo?.deviceId.toString()
            // Matches the URL-encoded form of the placeholder, not the raw one, in both the URL
            // and the body.
            val encodedPlaceHolder = Uri.encode("<device_id>").toRegex()

            request.url = encodedPlaceHolder.replace(request.url, deviceId)
            request.body = request.body?.let {
                encodedPlaceHolder.replace(it, deviceId)
            }
        }

        val httpCall = HttpCall(request, object : HttpCallback {
            override fun onResponse(httpRequest: HttpRequest, response: HttpResponse) {
                // Freed before anything else so the processQueue call at the end sees the slot as
                // open.
                activeCount.decrementAndGet()
                val statusCode = response.statusCode
                val content = IoUtils.readText(response.content)

                // On a 401, the entry goes back to the head of the queue so that it runs first
                // after re-authentication.
                if (statusCode == 401) {
                    synchronized(pendingRequests) {
                        pendingRequests.addFirst(entry)
                    }
                    SdkLogger.logDebug("Unauthorized! This request will be ran after authentication")

                    // The counter is shared with I/O failures: after two failed resends, the first
                    // 401 brings it to 3, and onAuthError then fails every queued request,
                    // including this one.
                    val retryCount = synchronized(entry) {
                        entry.retryCount++
                        entry.retryCount
                    }
                    if (retryCount >= 3) {
                        onAuthError(AuthenticationException("Failed to authenticate"))
                        // Skips processQueue; onAuthError has already emptied the queue.
                        return
                    } else {
                        // With the token cleared, the processQueue call below finds none and
                        // starts authenticate.
                        authManager.clearAuthToken()
                    }
                } else {
                    deliverResponse(entry, statusCode, content, response.headers)
                }
                processQueue()
            }

            override fun onFailure(httpRequest: HttpRequest, e: IOException) {
                activeCount.decrementAndGet()
                // The first and second failures resend at once with the same token, bypassing the
                // queue, and sendRequest increments activeCount again. The third failure is
                // delivered to the caller.
                val retryCount = synchronized(entry) {
                    entry.retryCount++
                    entry.retryCount
                }
                if (retryCount < 3) {
                    SdkLogger.logAssert("Retry request [%s] %s", httpRequest.method, httpRequest.url)
                    sendRequest(authToken, entry)
                } else {
                    SdkLogger.logAssert("Request failed [%s] %s", httpRequest.method, httpRequest.url)
                    deliverFailure(entry, e)
                    processQueue()
                }
            }
        })
        activeCount.incrementAndGet()
        executors.backgroundExecutor.execute(httpCall)
    }

    private fun <T> deliverResponse(entry: RequestEntry<T>, statusCode: Int, body: String, httpHeaders: HttpHeaders) {
        // With no callback the response is read and then discarded.
        if (entry.callback == null) return

        val runnableBuildResponse = Runnable { buildResponse(statusCode, body, entry, httpHeaders) }
        executors.mainThreadExecutor.mainThreadHandler.post(runnableBuildResponse)
    }

    private fun <T> buildResponse(
        statusCode: Int,
        body: String,
        entry: RequestEntry<T>,
        headers: HttpHeaders
    ) {
        val response: ApiResponse<T>
        // For example, 200 gives a body parsed into entry.type through an unchecked cast, while
        // 404 gives only ErrorBody's message as the third ApiResponse argument.
        if (statusCode < 400) {
            // Status below 400 is parsed into the caller's type; otherwise only the error body's
            // message is passed on as errorMessage.
            val obj = (serializer as JsonManager).fromJsonAs(body, entry.type) as T
            response = ApiResponse(statusCode, body, obj, headers)
        } else {
            val errorBody = (serializer as JsonManager).fromJsonAs(body, ErrorBody::class.java)
            response = ApiResponse<T>(statusCode, body, errorBody?.message, headers)
            val request = entry.request
            SdkLogger.logInfo("%s %s => %d %s", request.method, request.url, statusCode, errorBody?.message)
        }
        entry.callback?.onResponse(entry.request, response)
        // Cleared after delivery so this entry never calls its callback twice.
        entry.callback = null
    }

    private fun <T> deliverFailure(entry: RequestEntry<T>, e: Throwable) {
        executors.mainThreadExecutor.mainThreadHandler.post {
            dispatchError(e, entry)
        }
    }

    /**
     * Always runs on the main thread, posted by deliverFailure.
     */
    private fun <T> dispatchError(t: Throwable, entry: RequestEntry<T>) {
        val request = entry.request
        var e = t
        if (isNetworkError(e)) {
            e = NetworkException()
        }

        val errorCode = when (e) {
            is AuthenticationException -> {
                UjetErrorCode.AUTHENTICATION_ERROR.errorCode
            }

            is JwtException -> {
                UjetErrorCode.AUTHENTICATION_JWT_ERROR.errorCode
            }

            is NetworkException -> {
                // Network failures on URLs containing rating, calls or chats reach the caller's
                // onFailure; other URLs go to the global handler.
                val url = request.url
                //Network errors are handled internally. Except call, rating or chat requests.
                if (url.contains("rating") || url.contains("calls") || url.contains("chats")) {
                    0
                } else {
                    UjetErrorCode.NETWORK_ERROR.errorCode
                }
            }

            else -> {
                0
            }
        }
        // A positive code goes only to the global handler, so the callback is neither called nor
        // cleared.
        if (errorCode > 0) {
            errorHandler.handleError(errorCode)
        } else {
            entry.callback?.onFailure(entry.request, e)
            entry.callback = null
        }
    }

    /**
     * callback is a var so it can be nulled after delivery; retryCount counts both 401 responses
     * and I/O failures.
     */
    private inner class RequestEntry<T>(val request: HttpRequest, val type: Class<*>, var callback: ApiCallback<T>?) {
        internal var retryCount: Int = 0
    }

    companion object {
        @JvmStatic
        var instance: ApiRequestQueue? = null

        @JvmStatic
        @Synchronized
        fun getInstance(config: UjetConfig, serializer: JsonCodec, executors: AppExecutors, authManager: AuthManager, errorHandler: UjetErrorNotifier): ApiRequestQueue =
            instance ?: ApiRequestQueue(config, serializer, executors, authManager, errorHandler).also { instance = it }

        /**
         * Clears the callback after calling it, matching buildResponse and dispatchError.
         */
        private fun notifyFailure(callback: ApiCallback<*>, httpRequest: HttpRequest, e: Throwable, entry: RequestEntry<*>) {
            callback.onFailure(httpRequest, e)
            @Suppress("UNCHECKED_CAST")
            (entry as RequestEntry<Any?>).callback = null
        }
    }
}
