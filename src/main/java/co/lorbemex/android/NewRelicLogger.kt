/*
 * Builds structured log entries, buffers them as JSON text and ships them to the New Relic log
 * endpoint in batches. log() attaches app, device, company, user and current call or chat details
 * to each entry, then appends it to the shared logBuffer under a lock. Once the buffer passes its
 * size limit, the batch is wrapped as a JSON array and handed to sendLog(), which runs the HTTP
 * request on the background executor. Nothing is built, buffered or sent when newRelicKey is null
 * or empty.
 */
package co.lorbemex.android

import android.os.Build
import co.lorbemex.android.data.LocalRepository
import co.lorbemex.android.modulemanager.EntryPointFactory
import co.lorbemex.android.modulemanager.entrypoints.call.CallTransportFactory
import co.lorbemex.android.modulemanager.entrypoints.chat.ChatTransportFactory
import java.io.IOException
import java.io.PrintWriter
import java.io.StringWriter
import java.net.UnknownHostException

/**
 * Batch threshold: a send is triggered by the entry that makes the count exceed this, i.e. the
 * 51st.
 */
private const val MAX_SIZE = 50
private const val LOG_ENDPOINT = "https://log-api.newrelic.com/log/v1"
private const val HEADER_API_KEY = "Api-Key"
private const val KEY_APP_VERSION = "app_version"
private const val KEY_THROWABLE = "throwable"
private const val KEY_ANDROID_SDK = "android_sdk"
private const val KEY_CALL_ID = "call_id"
private const val KEY_CHAT_ID = "chat_id"
private const val KEY_TRACKER_ID = "tracker_id"
private const val KEY_COMPANY = "company"
private const val KEY_END_USER_ID = "end_user_id"

class NewRelicLogger(
    apiConfig: UjetConfig,
    private val appExecutors: AppExecutors,
    private val localRepository: LocalRepository
) {

    /**
     * Holds the joined JSON text and entry count; every append and read of it in log() happens
     * inside synchronized(logBuffer).
     */
    internal val logBuffer: LogBuffer = LogBuffer()
    private val newRelicKey: String? = apiConfig.newRelicKey
    private val appVersion: String = apiConfig.appVersionName

    /**
     * Starts from the stored subdomain but can be reassigned; each log() call reads the current
     * value.
     */
    @JvmField
    var company: String? = localRepository.subdomain

    @JvmField
    var endUserId: String? = null

    /** Log events to New Relic.
     * @param throwable If present, [NewRelicLogger] looks up for
     * [UnknownHostException] in causes chain. If [UnknownHostException] is found, the stack trace
     * is not attached to the log event.
     * */
    @JvmOverloads
    internal fun log(
        logLevel: String,
        message: String,
        throwable: Throwable? = null
    ) {
        val apiKey = newRelicKey
        // Returning early means entries logged without a key are dropped, not kept for later.
        if (apiKey.isNullOrEmpty()) {
            return
        }

        val logEntry = LogEntry(logLevel, message)
        logEntry.data[KEY_APP_VERSION] = appVersion

        var stackTrace = ""
        if (throwable != null) {
            // Walks the cause chain; reaching its end with no UnknownHostException prints the full
            // trace of the original throwable, while finding one leaves stackTrace empty.
            var cause: Throwable? = throwable
            while (true) {
                if (cause == null) {
                    val sw = StringWriter()
                    val pw = PrintWriter(sw)
                    throwable.printStackTrace(pw)
                    pw.flush()
                    stackTrace = sw.toString()
                    break
                }
                if (cause is UnknownHostException) {
                    break
                }
                cause = cause.cause
            }
        }
        logEntry.data[KEY_THROWABLE] = stackTrace

        // The SDK level is added for "error" entries and for any entry with a throwable, even when
        // its trace was dropped.
        if ("error" == logLevel || throwable != null) {
            logEntry.data[KEY_ANDROID_SDK] = Build.VERSION.SDK_INT
        }

        val company = this.company
        if (company != null) {
            logEntry.data[KEY_COMPANY] = company
        }

        val endUserId = this.endUserId
        if (endUserId != null) {
            logEntry.data[KEY_END_USER_ID] = endUserId
        }

        // A current call takes priority over a chat, so only one set of ids is added; call id 42
        // gives tracker id "call_42". With neither, no id fields are written.
        val call = localRepository.call
        if (call != null) {
            val callId = call.id.toString()
            logEntry.data[KEY_CALL_ID] = callId
            val trackerId = "call_$callId"
            logEntry.data[KEY_TRACKER_ID] = trackerId
            val factory = EntryPointFactory.provideEntryPoint(CallTransportFactory::class.java)
            logEntry.putIfNotNull(factory.transportType, factory.transportVersion)
        } else {
            val chat = localRepository.chat
            if (chat != null) {
                val chatId = chat.id.toString()
                logEntry.data[KEY_CHAT_ID] = chatId
                val trackerId = "chat_$chatId"
                logEntry.data[KEY_TRACKER_ID] = trackerId
                val factory = EntryPointFactory.provideEntryPoint(ChatTransportFactory::class.java)
                logEntry.putIfNotNull(factory.transportType, factory.transportVersion)
            }
        }

        // Serialising before buffering means the buffer only ever holds finished JSON objects.
        val log = JsonManager.getInstance().toJson(logEntry.data, LogEntry.mapType)
        // Entries are joined with ",\n"; the batch is sent once it holds more than MAX_SIZE entries
        val isFull = synchronized(logBuffer) {
            logBuffer.logs.append(if (logBuffer.count > 0) ",\n$log" else log)
            logBuffer.count++
            logBuffer.count > MAX_SIZE
        }
        if (isFull) {
            // The brackets turn the comma-joined objects into one JSON array for the request body.
            val logs = synchronized(logBuffer) { "[${logBuffer.logs}]" }
            sendLog(logs)
            logBuffer.clear()
        }
    }

    /**
     * Skips a null or empty body as well as a missing key, and returns at once because the request
     * runs on the background executor.
     */
    internal fun sendLog(logEntry: String?) {
        if (logEntry.isNullOrEmpty()) {
            return
        }

        val apiKey = newRelicKey
        if (apiKey.isNullOrEmpty()) {
            return
        }

        val request = HttpRequest.HttpRequestBuilder(LOG_ENDPOINT)
            .header(HEADER_API_KEY, apiKey)
            .body(logEntry)
            .build()

        val postLogTask = HttpCall(request, NewRelicLogCallback())
        appExecutors.backgroundExecutor.execute(postLogTask)
    }

    /**
     * Responses are ignored and failures are only logged, so a batch that fails to send is not
     * retried or re-buffered.
     */
    internal class NewRelicLogCallback : HttpCallback {

        override fun onResponse(httpRequest: HttpRequest, response: HttpResponse) {
            // Do nothing
        }

        override fun onFailure(httpRequest: HttpRequest, exception: IOException) {
            SdkLogger.logAssert("ERROR FAILED TO SEND A LOG TO NEW RELIC")
        }
    }
}
