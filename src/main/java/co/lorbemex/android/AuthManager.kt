/*
 * Runs authentication attempts for the end user and keeps the resulting token in private shared
 * preferences. authenticate() issues a new request id and posts requestSignedPayload to the main
 * thread, which asks the app's request listener to sign a payload. The signed JWT arrives in
 * processJwtToken, which updates the stored end user and hands off to a phone-number lookup whose
 * callback carries the request id, JWT and end user. requestAuthToken posts to auth/token on a
 * background executor, and handleAuthResponse stores the token under a write lock or reports an
 * error. Request ids let every stage drop stale attempts, and listeners hear only the outcome of
 * the latest one.
 */
package co.lorbemex.android

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import androidx.annotation.AnyThread
import androidx.annotation.MainThread
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import co.lorbemex.android.api.lib.AuthToken
import co.lorbemex.android.clean.entity.auth.AuthTokenRequestPayload
import co.lorbemex.android.clean.entity.enduser.EndUser
import co.lorbemex.android.internal.UjetInternal
import co.lorbemex.android.modulemanager.EntryPointFactory
import co.lorbemex.android.modulemanager.common.UjetModule
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.math.max
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Auth Manager
 *
 */
@Instrumented
class AuthManager(private val mConfig: UjetConfig,
                  context: Context,
                  private val mExecutors: AppExecutors,
                  private val mJsonParser: JsonCodec,
                  private val mUseCaseExecutor: UseCaseExecutor,
                  private val mEndUserUpdater: EndUserUpdateHandler,
                  private val mStoredPhoneNumberRequester: GetStoredPhoneNumberUseCase) {

    /**
     * Receives the outcome of an authentication attempt; both callbacks are invoked on the main
     * thread, since the notify methods run only through posts to the main-thread handler.
     */
    interface AuthListener {
        fun onAuthToken(authToken: AuthToken)

        fun onAuthError(e: Throwable)
    }

    /* An incrementing number to identify each authentication attempt. */
    private var mRequestCount: Int = 0

    /* An incrementing number to identify the latest authentication attempt.
 * This number will be updated when its authentication attempt has finished. */
    @JvmField var completedCount: Int = 0

    /**
     * Holds the token JSON, the device uuid and the stored or generated user name.
     */
    private val mPrefs: SharedPreferences
    val preferences: SharedPreferences get() = mPrefs
    @JvmField val broadcastManager: LocalBroadcastManager
    private val mJsonConverter: JsonManager
    /**
     * Call id and nonce for the next auth request; both are reset after a failed attempt that used
     * a nonce, and by clearAuthToken.
     */
    private var mCallId: Int = 0
    private var mNonce: String? = null
    /**
     * Guards mAuthToken together with its persisted copy; handleAuthResponse and clearAuthToken
     * write under it, and getAuthToken reads under it.
     */
    private val mTokenLock = ReentrantReadWriteLock()
    private var mAuthToken: AuthToken? = null
    /**
     * Listeners are added under the instance monitor and are never removed here.
     */
    private val mListeners = ArrayList<AuthListener>()

    init {
        mPrefs = context.getSharedPreferences(KEY_DATA_AUTH, Context.MODE_PRIVATE)
        broadcastManager = LocalBroadcastManager.getInstance(context)
        mJsonConverter = JsonManager()

        // Restores the token that handleAuthResponse persisted in an earlier session, so
        // getAuthToken can return it before any new attempt.
        val tokenJson = mPrefs.getString(KEY_AUTH_TOKEN, null)
        mAuthToken = mJsonConverter.parseAuthToken(tokenJson) as AuthToken?
    }

    @AnyThread
    @Synchronized
    fun setCallIdAndNonce(callId: Int, nonce: String?) {
        // An empty nonce is stored as null, so requestAuthToken leaves out the nonce and call_id
        // fields and handleAuthResponse does not take its retry branch.
        val validNonce = if (TextUtils.isEmpty(nonce)) null else nonce
        mNonce = validNonce
        mCallId = callId
    }

    @AnyThread
    @Synchronized
    fun addListener(listener: AuthListener) {
        mListeners.add(listener)
    }

    private fun notifyAuthSuccess(requestId: Int, token: AuthToken) {
        // completedCount only moves forward. With mRequestCount at 3, finishing request 3 raises
        // completedCount to 3 and listeners are told; finishing request 2 leaves it at 2, below 3,
        // so nothing is announced.
        completedCount = max(completedCount, requestId)
        if (completedCount < mRequestCount) {
            return
        }
        for (listener in mListeners) {
            listener.onAuthToken(token)
        }
    }

    /**
     * Follows the same completion rule as notifyAuthSuccess, so only the latest attempt's failure
     * reaches listeners.
     */
    private fun notifyAuthFailure(requestId: Int, e: Throwable) {
        completedCount = max(completedCount, requestId)
        if (completedCount < mRequestCount) {
            return
        }
        for (listener in mListeners) {
            listener.onAuthError(e)
        }
    }

    /**
     * An id is stale once authenticate has issued a higher one; the monitor makes this read agree
     * with the increment in authenticate.
     */
    @Synchronized
    fun isStale(requestId: Int): Boolean {
        return requestId < mRequestCount
    }

    fun processJwtToken(requestId: Int, jwt: String?) {
        // Bail out early if this is stale request.
        if (isStale(requestId)) {
            return
        }

        // Validate JWT
        if (jwt.isNullOrEmpty() || !JwtUtils.isValid(jwt)) {
            SdkLogger.logWarningMessage("JWT of auth token is invalid")
            // reportError only posts the failure to the main thread, and its Unit result is
            // returned to end processing here.
            return reportError(requestId, JwtException("JWT doesn't have a payload"))
        }

        // Decode JWT payload
        val payloadData = jwt.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[1]
        // Takes the second dot-separated segment, which holds the JWT payload, and decodes it to
        // JSON.
        val authTokenRequestJson = JwtUtils.decodePayload(payloadData)
        val userPayload = (mJsonParser as JsonManager).fromJsonAs(authTokenRequestJson, AuthTokenRequestPayload::class.java)
        if (userPayload == null) {
            SdkLogger.logWarningMessage("Auth token request payload doesn't exist")
            return reportError(requestId, JwtException("JWT doesn't have a payload"))
        }

        // A payload without a name falls back to getUserName, which may generate and persist a
        // name.
        val userName: String = userPayload.name ?: getUserName()

        val endUser = EndUser(userPayload.identifier,
                              userName,
                              userPayload.email,
                              userPayload.phoneNumber)
        // This first end-user update has no server id yet; handleAuthResponse sends another one
        // with the id from the token.
        mUseCaseExecutor.execute(mEndUserUpdater, EndUserUpdateHandler.EndUserUpdateEvent(endUser))

        // With no identifier the stored name is dropped, so the next getUserName call generates a
        // fresh one.
        if (TextUtils.isEmpty(endUser.identifier)) {
            // reset user name
            mPrefs.edit().remove(KEY_USER_NAME).apply()
        }

        // Look up the stored phone number, then continue in the callback
        mUseCaseExecutor.execute(mStoredPhoneNumberRequester,
                                 GetStoredPhoneNumberUseCase.StoredPhoneNumberRequest(),
                                 PhoneNumberCallback(this,
                                                     requestId,
                                                     jwt, endUser))
    }

    /**
     * Invoked through DelayedExecutor after the HTTP reply; requestToken and phoneNumber are
     * passed along only so the nonce retry can rebuild the same request.
     */
    fun handleAuthResponse(requestId: Int,
                           statusCode: Int,
                           responseBody: String,
                           endUser: EndUser,
                           requestToken: String,
                           phoneNumber: String?) {
        // Bail out early if this is stale request.
        if (isStale(requestId)) {
            return
        }

        // Process authentication response.
        var failedMessage: String? = null
        // Becomes true only if the status is below 400, the body parses to AuthData, the token is
        // a valid JWT and its payload parses to AuthTokenDetails; any other outcome falls to the
        // failure branch, where failedMessage is still null.
        var authenticated = false

        if (statusCode < 400) {
            // Success response
            val authData = (mJsonParser as JsonManager).fromJsonAs(responseBody, AuthData::class.java)
            if (authData != null) {
                val tokenString = authData.authToken
                if (JwtUtils.isValid(tokenString)) {
                    // Parse token detail
                    val payloadData = tokenString.split("\\.".toRegex())
                            .dropLastWhile { it.isEmpty() }
                            .toTypedArray()[1]
                    val tokenPayload = JwtUtils.decodePayload(payloadData)
                    val detail = mJsonParser.fromJsonAs(tokenPayload, AuthTokenDetails::class.java)

                    if (detail != null) {
                        // The token and its persisted JSON are replaced together under the write
                        // lock, which getAuthToken and clearAuthToken also use.
                        mTokenLock.writeLock().lock()
                        try {
                            mAuthToken = AuthToken(tokenString, detail)
                            mPrefs.edit()
                                    .putString(KEY_AUTH_TOKEN, mJsonConverter.toJsonAuto(mAuthToken))
                                    .apply()
                        } finally {
                            mTokenLock.writeLock().unlock()
                        }

                        authenticated = true
                    }
                }
            }
        } else {
            // Error response
            val errorMessage = (mJsonParser as JsonManager).fromJsonAs(responseBody, ErrorBody::class.java)
            // Any status of 400 or above uses the message from ErrorBody, or "unknown reason" if
            // the body does not parse.
            failedMessage = errorMessage?.message ?: "unknown reason"
            SdkLogger.logWarningMessage("Failed to authenticate by %s", failedMessage)
        }

        val authToken = mAuthToken
        if (authenticated && authToken != null) {
            // A token without an end user id yields 0 here.
            val endUserId = authToken.details?.endUserId ?: 0
            val user = EndUser(
                endUserId,
                endUser.identifier,
                endUser.name,
                endUser.email,
                endUser.phoneNumber
            )
            mUseCaseExecutor.execute(mEndUserUpdater, EndUserUpdateHandler.EndUserUpdateEvent(user))

            onAuthTokenReceived(requestId, authToken)
            SdkLogger.logDebug("Authenticated")
        } else {
            // A failed attempt that carried a nonce is retried once without it; the retry clears
            // the nonce, so a second failure is reported.
            val nonce = mNonce
            if (!nonce.isNullOrEmpty()) {
                // The attempt may have used the nonce of an expired InAppIvr session,
                // so retry without the nonce.
                mCallId = 0
                mNonce = null

                // The retry reuses the same requestId, so it is not stale, and completedCount
                // keeps trailing mRequestCount until it ends.
                requestAuthToken(requestId, requestToken, endUser, phoneNumber)
                SdkLogger.logDebug("Failed to authenticate may be caused by InAppIvr nonce expiration")
                return
            }

            // Report authentication failure
            reportError(requestId,
                        if (failedMessage != null && failedMessage.contains("token is invalid")) {
                            // Only an error message containing "token is invalid" becomes a
                            // JwtException; every other failure, including a success status whose
                            // body did not parse (null message), becomes an
                            // AuthenticationException.
                            JwtException(failedMessage)
                        } else {
                            AuthenticationException(failedMessage)
                        })
        }
    }

    /**
     * The whole body holds the instance monitor, so the pending check and the id increment cannot
     * interleave with another caller.
     */
    @AnyThread
    fun authenticate() {
        synchronized(this) {
            // Bail out early there is ongoing requests.
            if (completedCount < mRequestCount) {
                // Only one attempt runs at a time; callers arriving meanwhile get that attempt's
                // outcome through the listeners.
                return
            }

            // Ids start at 1 and grow by one; completedCount trailing this value means an attempt
            // is still running.
            val requestId = mRequestCount + 1
            // On the first call mRequestCount goes from 0 to 1 while completedCount stays 0 until
            // notifyAuthSuccess or notifyAuthFailure records request 1.
            mRequestCount = requestId

            // Sign auth payload
            mExecutors.mainThreadExecutor.mainThreadHandler.post { requestSignedPayload(requestId) }

            // The call id and nonce are logged only when both are set.
            if (!TextUtils.isEmpty(mNonce) && mCallId != 0) {
                SdkLogger.logDebug("Begin to authenticate with call id: %d, nonce: %s",
                                mCallId,
                                mNonce)
            } else {
                SdkLogger.logDebug("Begin to authenticate")
            }
        }
    }

    /**
     * Sends the current user name as signing context; the request listener must be set or the !!
     * throws, and errors come back through a TokenErrorCallback bound to this request id.
     */
    private fun requestSignedPayload(requestId: Int) {
        val context: MutableMap<String, Any> = hashMapOf()
        context["name"] = getUserName()
        val errorCallback = TokenErrorCallback(this, requestId)
        val listener = UjetInternal.ujetRequestListener!!
        listener.onSignPayloadRequest(context, UjetPayloadType.AuthToken, errorCallback)
    }

    @AnyThread
    fun reportError(requestId: Int, e: Throwable) {
        // Posting keeps listener calls and completedCount updates on the main thread, whatever
        // thread reports the error.
        mExecutors.mainThreadExecutor.mainThreadHandler.post { notifyAuthFailure(requestId, e) }
    }

    @AnyThread
    fun onAuthTokenReceived(requestId: Int, authToken: AuthToken) {
        // A token without details returns before listeners are notified, so completedCount is not
        // advanced for this request.
        val tokenDetails = authToken.details ?: return
        val endUserId = tokenDetails.endUserId ?: 0
        // An end user id of 0 means none was present, and the logger context is left unchanged.
        if (endUserId != 0) {
            SdkLogger.setEndUserId(endUserId)
        }

        val subdomain = tokenDetails.subdomain
        if (subdomain != null) {
            SdkLogger.setCompany(subdomain)
        }

        mExecutors.mainThreadExecutor.mainThreadHandler.post { notifyAuthSuccess(requestId, authToken) }
    }

    /**
     * Builds the auth/token JSON body and runs the HTTP call on the background executor; replies
     * go through DelayedExecutor to handleAuthResponse, and network failures go to reportError.
     */
    @MainThread
    fun requestAuthToken(requestId: Int,
                         requestToken: String,
                         endUser: EndUser,
                         phoneNumber: String?) {
        // Bail out early if this is stale request.
        if (isStale(requestId)) {
            return
        }

        val endPoint = mConfig.endpointUrl
        val companyKey = mConfig.companyKey
        val pushToken = UjetInternal.ujetRequestListener!!.onRequestPushToken()
        val deviceUuid = uuid
        val appId = ServiceProvider.provideConfiguration().appIdentifier

        // set up callid and nonce
        val callId = mCallId
        // Call id and nonce are read once, so the body stays consistent even if setCallIdAndNonce
        // runs during the build.
        val nonce = mNonce

        val moduleNames = JSONArray()

        // Lists the module name of every UjetModule entry point so the server receives the active
        // module set.
        for (module in EntryPointFactory.provideEntryPoints(UjetModule::class.java)) {
            moduleNames.put(module.moduleName)
        }

        // If building the JSON throws, data stays null and the request is sent with a null body.
        var data: String? = null
        try {
            // Json format input
            val endUserData = JSONObject()
                    .put("company_id", companyKey)
                    .put("token", requestToken)
                    .put("device", JSONObject()
                            .put("device_type", "android")
                            .put("device_token", pushToken)
                            .put("device_uuid", deviceUuid)
                            .put("app_identifier", appId)
                            .putOpt("phone_number", phoneNumber)
                            .put("modules", moduleNames))
            val body = JSONObject().put("end_user", endUserData)
            // The nonce and call_id are added together, and only when a nonce exists.
            if (nonce != null) {
                body.putOpt("nonce", nonce)
                body.putOpt("call_id", callId)
            }

            data = JSONObjectInstrumentation.toString(body)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        val request = HttpRequest.HttpRequestBuilder(endPoint, "auth/token", HttpMethod.Post)
                .header("Ujet-Sdk-Version", "0.50.0")
                .body(data)
                .build()
        val task = HttpCall(request, object : HttpCallback {
            override fun onFailure(request: HttpRequest, e: IOException) {
                reportError(requestId, e)
                SdkLogger.logWarning(e, "Failed to authenticate")
            }

            override fun onResponse(request: HttpRequest, response: HttpResponse) {
                val statusCode = response.statusCode
                val responseBody = IoUtils.readText(response.content)
                // The body is read on the HTTP callback thread; only the parsing and state changes
                // are deferred to DelayedExecutor.
                DelayedExecutor.execute {
                    handleAuthResponse(requestId,
                                       statusCode,
                                       responseBody,
                                       endUser,
                                       requestToken,
                                       phoneNumber)
                }
            }
        })
        mExecutors.backgroundExecutor.execute(task)
    }

    @AnyThread
    fun getAuthToken(): AuthToken? {
        // The read lock lets many callers read while handleAuthResponse or clearAuthToken hold the
        // write lock.
        mTokenLock.readLock().lock()
        try {
            return mAuthToken
        } finally {
            mTokenLock.readLock().unlock()
        }
    }

    /**
     * Generated once and persisted, so the same device uuid is sent on every request until the
     * preferences are cleared.
     */
    @get:MainThread
    val uuid: String
        get() {
            var uuid = mPrefs.getString(KEY_DEVICE_UUID, null)
            if (uuid == null) {
                uuid = UUID.randomUUID().toString()
                mPrefs.edit().putString(KEY_DEVICE_UUID, uuid).apply()
            }
            return uuid
        }

    @AnyThread
    fun getUserName(): String {
        var userName = mPrefs.getString(KEY_USER_NAME, null)
        if (userName == null) {
            // A generated name is "Mobile User - " followed by month/day and hour:minute in the
            // default time zone; it is persisted and reused until processJwtToken removes it.
            val dateFormat = SimpleDateFormat("MM/dd HH:mm", Locale.US)
            dateFormat.timeZone = TimeZone.getDefault()
            userName = MOBILE_USER_FORMAT.format(dateFormat.format(Date()))
            mPrefs.edit().putString(KEY_USER_NAME, userName).apply()
        }
        return userName
    }

    /**
     * Drops the token and its persisted copy under the write lock, then resets the call id and
     * nonce under the monitor that setCallIdAndNonce uses.
     */
    @AnyThread
    fun clearAuthToken() {
        mTokenLock.writeLock().lock()
        try {
            mAuthToken = null
            mPrefs.edit()
                    .remove(KEY_AUTH_TOKEN)
                    .apply()
        } finally {
            mTokenLock.writeLock().unlock()
        }

        synchronized(this) {
            mCallId = 0
            mNonce = null
        }

        SdkLogger.logDebug("Invalidated auth token")
    }

    companion object {
        private const val KEY_DATA_AUTH = "co.lorbemex.android.data.auth"
        private const val KEY_DEVICE_UUID = "uuid"
        private const val KEY_AUTH_TOKEN = "auth_token"
        private const val KEY_USER_NAME = "user_name"
        private val MOBILE_USER_FORMAT = "Mobile User - %s"

        /**
         * Set by getInstance on first creation.
         */
        @JvmField
        var instance: AuthManager? = null

        /**
         * Static forwarder that calls processJwtToken on the given manager.
         */
        @JvmStatic
        fun processJwtToken(owner: AuthManager, requestId: Int, jwt: String?) = owner.processJwtToken(requestId, jwt)

        /**
         * Later calls return the existing instance and ignore their arguments.
         */
        @JvmStatic
        fun getInstance(config: UjetConfig, context: Context, executors: AppExecutors, jsonParser: JsonCodec,
                        useCaseExecutor: UseCaseExecutor, endUserUpdater: EndUserUpdateHandler,
                        phoneNumberRequester: GetStoredPhoneNumberUseCase): AuthManager =
            instance ?: AuthManager(config, context, executors, jsonParser, useCaseExecutor, endUserUpdater,
                                    phoneNumberRequester).also { instance = it }
    }
}
