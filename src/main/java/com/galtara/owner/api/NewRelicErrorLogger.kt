/*
 * Sends custom events to the New Relic agent, every one recorded under the MobileCustomEvent type.
 * Feature logging runs from logError or logSuccess into log, which builds the attribute map, and
 * then into logToNewRelic, which adds the error flag and message and records the event under the
 * name Feature Tracker. The API failure helpers build their own flat maps and record them under
 * API Request Failed. recordCustomEvent and recordErrorDialogsCustomErrorEvent let callers choose
 * the event name or pass the whole map. Nothing is shared between calls, so they may come in any
 * order.
 */
package com.galtara.owner.api

import com.newrelic.agent.android.NewRelic

open class NewRelicErrorLogger {

    /**
     * Each entry's source string, not its enum name, is the value stored under the feature.type
     * attribute.
     */
    enum class FeatureLoggingSource(val source: String) {
        AUTO_COMPLETE_TRACKING("AUTO_COMPLETE_TRACKING"),
        EXTOLE("EXTOLE"),
        NETWORK_ERRORS("NETWORK_ERRORS"),
        AUTHENTICATION_TRACKING("AUTHENTICATION TRACKING"),
        SPLIT_TRACKING("SPLIT_TRACKING"),
        PCG_PROFILE("PCG_PROFILE"),
        WAG_USER("WAG_USER"),
        PPM("PPM"),
        DB_FLOW("DB_FLOW"),
        IXRENO_DELEGATE("IXRENO_DELEGATE")
    }

    companion object {
        private const val TYPE = "feature.type"
        private const val CONTEXT = "feature.context"
        private const val MESSAGE = "message"
        private const val METHOD = "feature.method"
        private const val ERROR = "error"
        private const val DEFAULT_NAME = "Feature Tracker"

        const val EXTOLE_ERROR = "Extole Error"
        const val SEARCH_RESULT_ERROR = "Search Result Error"
        const val SEARCH_RESULT_SELECTED = "Search Result Selected"
        const val SELECT_MAPBOX_ADDRESS_SUCCESS = "Successfully selected Mapbox address"

        const val EVENT_NAME_MEDIA: String = "Media"
        const val MEDIA_S3_UPLOAD_LINK_REQUEST_FAILED: String = "Upload Link Request Failed"
        const val MEDIA_S3_UPLOAD_REQUEST: String = "Upload Request"
        const val MEDIA_BE_UPLOAD_REQUEST: String = "Update Request"

        const val MOBILE_CUSTOM_EVENT = "MobileCustomEvent"
        const val API_REQUEST_FAILED = "API Request Failed"
        const val ERROR_MESSAGE_RECEIVED = "Error Message Received"
        const val IXRENO_ERROR = "Ixreno Error"
        const val NETWORK_CONNECTION_ERRORS = "Network Connection Errors"
        const val DELETE_ACCOUNT_FAILED = "Delete Account Failed"

        /**
         * Builds the attributes for one feature event. For example, className "LoginFragment" and
         * methodName "onSubmit" are stored together as "LoginFragment.onSubmit" under
         * feature.method.
         */
        private fun log(
            error: Boolean,
            featureLoggingSource: FeatureLoggingSource,
            className: String,
            methodName: String,
            context: String?,
            message: String
        ) {
            val map = HashMap<String, Any>()
            map[METHOD] = "$className.$methodName"
            map[TYPE] = featureLoggingSource.source
            // A null context leaves the feature.context key out of the map, so it is absent rather
            // than empty.
            context?.let {
                map[CONTEXT] = it
            }
            logToNewRelic(
                DEFAULT_NAME,
                error,
                message,
                map
            )
        }

        /**
         * The map passed in is changed in place. The default creates a new map for each call, so
         * calls made without a map do not share state.
         */
        private fun logToNewRelic(
            name: String,
            error: Boolean = false,
            message: String,
            attributes: HashMap<String, Any> = HashMap()
        ) {
            // The outcome is stored as the number 1 or 0 rather than a Boolean.
            attributes[ERROR] = if (error) 1 else 0
            attributes[MESSAGE] = message

            NewRelic.recordCustomEvent(MOBILE_CUSTOM_EVENT, name, attributes)
        }

        private fun recordApiCustomErrorEvent(map: Map<String, Any>) {
            NewRelic.recordCustomEvent(MOBILE_CUSTOM_EVENT, API_REQUEST_FAILED, map)
        }

        /**
         * Marks the event as a failure. logSuccess takes the same arguments and differs only in
         * this flag.
         */
        fun logError(
            featureLoggingSource: FeatureLoggingSource,
            className: String,
            methodName: String,
            context: String? = null,
            message: String = MESSAGE
        ) {
            log(true, featureLoggingSource, className, methodName, context, message)
        }

        fun logSuccess(
            featureLoggingSource: FeatureLoggingSource,
            className: String,
            methodName: String,
            context: String? = null,
            message: String = MESSAGE
        ) {
            log(false, featureLoggingSource, className, methodName, context, message)
        }

        /**
         * The caller chooses the event name. Every key is always set, and httpError defaults to an
         * empty string.
         */
        fun recordCustomEvent(eventName: String, error: Boolean, message: String, requestPath: String, httpError: String = ""){
            val errorMap = HashMap<String, Any>().apply {
                this["message"] = message
                // This stores the Boolean itself, unlike the 1 or 0 flag used in feature events.
                this["status"] = error
                this["http.error"] = httpError
                this["path"] = requestPath
            }

            NewRelic.recordCustomEvent(MOBILE_CUSTOM_EVENT, eventName, errorMap)
        }

        fun recordErrorDialogsCustomErrorEvent(map: Map<String, Any>){
            NewRelic.recordCustomEvent(MOBILE_CUSTOM_EVENT, ERROR_MESSAGE_RECEIVED, map)
        }

        /**
         * All three keys are always present and default to empty strings. The map has no url key,
         * unlike the one built by sendApiErrorDataToNewRelic.
         */
        fun recordNoUrlCustomEvent(
            errorContext : String = "",
            errorMsg: String = "",
            errorBody: String = "",
        ) {
            val errorMap = HashMap<String, Any>().apply {
                this["error_context"] = errorContext
                this["error_message"] = errorMsg
                this["error_body"] = errorBody
            }

            recordApiCustomErrorEvent(errorMap)
        }

        fun sendApiErrorDataToNewRelic(
            url: String,
            errorCode: Int,
            errorMsg: String = "",
            errorBody: String = ""
        ) {
            val errorMap = HashMap<String, Any>().apply {
                this["url"] = url
                // The code is stored as an Int, so it stays numeric in the recorded attributes.
                this["error_code"] = errorCode
                this["error_message"] = errorMsg
                this["error_body"] = errorBody
            }

            recordApiCustomErrorEvent(errorMap)
        }

    }


}
