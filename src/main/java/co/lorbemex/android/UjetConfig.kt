/*
 * Builds the process-wide SDK configuration. create() resolves the company key, subdomain, company
 * name and company URL by trying private shared preferences, then manifest meta-data, then a
 * string resource, and fails initialization when a required value is still empty. Other values
 * come from the UjetOption and the app package. The result is stored in instance and used to set
 * up the remote logger, so create() must run before anything reads instance.
 */
package co.lorbemex.android

import android.content.Context
import androidx.annotation.StyleRes
import co.lorbemex.android.data.LocalRepository

class UjetConfig(
    val companyKey: String,
    val companyName: String,
    val endpointUrl: String,
    val newRelicKey: String?,
    val fallbackPhoneNumber: String?,
    val logLevel: Int,
    val defaultLanguage: String?,
    @StyleRes val styleRes: Int,
    /**
     * Contains app version name.
     */
    val appVersionName: String,
    val appVersion: String,
    /**
     * Indicates if the uncaught exception handler is enabled.
     */
    val isUncaughtExceptionHandlerEnabled: Boolean,
    /**
     * Sensitivity used when falling back to a PSTN call.
     */
    val pstnFallbackSensitivity: Double,
    /**
     * Indicates if dark mode is enabled.
     */
    val isDarkModeEnabled: Boolean,
    val isShowSingleChannelEnabled: Boolean,
    val autoMinimizeCallView: Boolean,
    val isRemoveAgentIconBorderEnabled: Boolean,
    val staticFontSizeInPickerView: Boolean,
    val hideMediaAttachmentInChat: Boolean,
    val ignoreReadPhoneStatePermission: Boolean,
    val appIdentifier: String
) {
    /** Cellular takeover is watched without the phone-state listener when that permission is ignored. */
    val useModernAudio: Boolean get() = ignoreReadPhoneStatePermission

    companion object {
        /**
         * Reading this before create() has run throws, as with any unset lateinit property; each
         * create() call replaces it.
         */
        lateinit var instance: UjetConfig

        @Suppress("ComplexMethod")
        @JvmStatic
        fun create(context: Context, ujetOption: UjetOption): UjetConfig {
            val prefs = context.getSharedPreferences("co.lorbemex.android.internal.config", Context.MODE_PRIVATE)

            // Example: an empty company_key preference falls through to the meta-data entry, and
            // if that is also null or empty, the ujet_company_key string resource supplies the
            // key.
            val companyKey = prefs.getString("company_key", null)
                .orMetaData(context, "co.lorbemex.android.companyKey")
                .orStringResource(context, "ujet_company_key")

            // Each required value throws UjetInitializationException when all three sources come
            // back null or empty.
            if (companyKey.isNullOrEmpty()) {
                throw UjetInitializationException("Please put 'co.lorbemex.android.companyKey' in AndroidManifest.xml")
            }

            val subdomain = prefs.getString("subdomain", null)
                .orMetaData(context, "co.lorbemex.android.subdomain")
                .orStringResource(context, "ujet_subdomain")

            if (subdomain.isNullOrEmpty()) {
                throw UjetInitializationException("Please put 'co.lorbemex.android.subdomain' in AndroidManifest.xml")
            }

            val companyName = prefs.getString("company_name", null)
                .orMetaData(context, "co.lorbemex.android.companyName")
                .orStringResource(context, "ujet_company_name")

            if (companyName.isNullOrEmpty()) {
                throw UjetInitializationException("Please put 'co.lorbemex.android.companyName' in AndroidManifest.xml")
            }

            val companyUrl = prefs.getString("company_url", null)
                .orMetaData(context, "co.lorbemex.android.companyUrl")
                .orStringResource(context, "ujet_company_url")

            // A stored endpoint overrides the default; otherwise the subdomain is substituted into
            // a fixed API URL template, which is why the subdomain must be checked first.
            val endpointUrl = prefs.getString("endpoint_url", null)
                .nullOrEmpty { "https://%s.api.vendor.example/api/v2/".format(subdomain) }

            // Unlike the company values, the logger key and style come only from preferences; the
            // style defaults to R.style.Ujet.
            val newRelicKey = prefs.getString("new_relic_key", null)

            val style = prefs.getInt("ujet_style", R.style.Ujet)

            // These options pass through unchanged from the caller's UjetOption.
            val logLevel = ujetOption.logLevel
            val defaultLanguage = ujetOption.defaultLanguage
            val fallbackPhoneNumber = ujetOption.fallbackPhoneNumber
            val uncaughtExceptionHandlerEnabled = ujetOption.isUncaughtExceptionHandlerEnabled
            val pstnFallbackSensitivity = ujetOption.pstnFallbackSensitivity
            val isDarkModeEnabled = ujetOption.isDarkModeEnabled
            val isShowSingleChannelEnabled = ujetOption.isShowSingleChannelEnabled
            val autoMinimizeCallView = ujetOption.autoMinimizeCallView
            val isRemoveAgentIconBorderEnabled = ujetOption.isRemoveAgentIconBorderEnabled
            val staticFontSizeInPickerView = ujetOption.staticFontSizeInPickerView
            val hideMediaAttachmentInChat = ujetOption.hideMediaAttachmentInChat
            val ignoreReadPhoneStatePermission = ujetOption.ignoreReadPhoneStatePermission
            val appIdentifier = context.applicationContext.packageName

            val appVersionName = AppUtils.getVersionName(context)
            val appVersion = AppUtils.getVersionWithCode(context)

            val ujetConfig = UjetConfig(
                companyKey,
                companyName,
                endpointUrl,
                newRelicKey,
                fallbackPhoneNumber,
                logLevel,
                defaultLanguage,
                style,
                appVersionName,
                appVersion,
                uncaughtExceptionHandlerEnabled,
                pstnFallbackSensitivity,
                isDarkModeEnabled,
                isShowSingleChannelEnabled,
                autoMinimizeCallView,
                isRemoveAgentIconBorderEnabled,
                staticFontSizeInPickerView,
                hideMediaAttachmentInChat,
                ignoreReadPhoneStatePermission,
                appIdentifier
            )

            // instance is set before LocalRepository and the logger are created, and the logger
            // receives this same object as its configuration.
            instance = ujetConfig

            val configuration = ujetConfig
            val appExecutors = AppExecutors.instance
            val localRepository = LocalRepository.getInstance(context, ujetConfig)
            SdkLogger.remoteLogger = NewRelicLogger(configuration, appExecutors, localRepository)

            return ujetConfig
        }

        /**
         * Returns the receiver unless it is null or empty; in that case the named manifest
         * meta-data string is looked up, and that result may itself be null.
         */
        private fun String?.orMetaData(context: Context, metaKey: String): String? {
            return if (this == null || isEmpty()) {
                AppUtils.getMetaDataString(context, metaKey)
            } else {
                this
            }
        }

        /**
         * Uses the same null-or-empty test, but the lazily built fallback is non-null, so the
         * result is always a String; the fallback runs only when it is needed.
         */
        private fun String?.nullOrEmpty(fallback: () -> String): String {
            return if (this == null || isEmpty()) {
                fallback()
            } else {
                this
            }
        }

        /**
         * Last step of the chain: a null or empty value is replaced by the string resource with
         * the given name, which may also come back null.
         */
        private fun String?.orStringResource(context: Context, resName: String): String? {
            return if (this == null || isEmpty()) {
                AppUtils.getStringResourceByName(context, resName)
            } else {
                this
            }
        }
    }
}
