/*
 * Drives the phone-number screen before a call is created. The call type picks a call creator, and
 * initialize then requests the stored number, the end user and the menu's recording setting. The
 * stored-number callback sets isLocalReady and the end-user callback sets isRemoteReady.
 * startCallIfReady runs resolvePhoneNumber only once both are set, so those two callbacks may
 * finish in either order. regionCode, countryCallingCode and phoneNumber are shared state, written
 * by the callbacks and by user input. They are read when Next or the permission result starts the
 * call.
 */
package co.lorbemex.android

import android.Manifest
import android.content.Context
import co.lorbemex.android.clean.entity.device.PhoneNumber
import co.lorbemex.android.data.LocalRepository
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.PhoneNumberUtil.PhoneNumberFormat
import com.google.i18n.phonenumbers.PhoneNumberUtil.PhoneNumberType
import java.util.Date
import java.util.Locale

class CallCreatePresenter(
    private val context: Context,
    private val ujetContext: UjetPreferences,
    private val localRepository: LocalRepository,
    apiManager: ApiManager,
    private val callCreateType: CallType,
    private val callerName: String?,
    callSessionToken: String?,
    private val createdAt: Date?,
    val view: PhoneNumberInputView,
    private val useCaseHandler: UseCaseExecutor,
    private val savePhoneNumber: SavePhoneNumberUseCase,
    private val getPhoneNumber: GetStoredPhoneNumberUseCase,
    getCompany: GetCompany,
    getSelectedMenuId: TokenLookupUseCase,
    private val getSelectedMenu: MenuRequestHandler,
    private val getEndUser: EndUserLoadTask,
    chooseLanguage: GetIvrMenuUseCase,
    informInAppIvrCall: InformIvrCallMenuIdUseCase
) {
    /**
     * Region used as the default region when parsing typed text; countryCallingCode is derived
     * from it.
     */
    private var regionCode: String? = null
    /**
     * Calling code as digits without the plus, for example "1" for region US. It is shown with a
     * leading + and prefixed to the dialed text.
     */
    private var countryCallingCode: String? = null
    /**
     * Latest number text, either typed or filled in by resolvePhoneNumber, which turns any
     * parseable value into the national part without the calling code.
     */
    private var phoneNumber: String? = null
    /**
     * Fallback that resolvePhoneNumber uses when phoneNumber is null or empty; the stored-number
     * callback sets it.
     */
    var defaultPhoneNumber: String? = null

    /**
     * Set by the stored-number callback; together with isRemoteReady it gates resolvePhoneNumber.
     */
    var isLocalReady = false
    /**
     * Set by the end-user callback on both success and error.
     */
    private var isRemoteReady = false
    /**
     * True only after the menu asked for the record-audio permission, so
     * onRecordingPermissionResult reports granted or denied instead of not asked.
     */
    var hasRequestedRecordingPermission = false
    /**
     * Number from the end-user profile. It stays null when that number fails to parse or yields no
     * region.
     */
    private var savedPhoneNumber: PhoneNumber? = null

    private val phoneNumberUtil = PhoneNumberUtil.getInstance()

    /**
     * Only Scheduled and InAppIvrCall get a creator. Any other type leaves it null, so initialize
     * logs a warning and finishes the view instead of loading.
     */
    private var callCreator: ActionCallback? = when (callCreateType) {
        CallType.Scheduled -> {
            ScheduledCallCreator(
                context,
                ujetContext,
                apiManager,
                localRepository,
                view,
                useCaseHandler,
                chooseLanguage,
                getSelectedMenuId,
                callSessionToken
            )
        }
        CallType.InAppIvrCall -> {
            InAppCallPresenter(
                context,
                ujetContext,
                useCaseHandler,
                getCompany,
                getSelectedMenuId,
                informInAppIvrCall,
                chooseLanguage,
                view,
                callSessionToken
            )
        }
        else -> {
            null
        }
    }

    private fun startCallWithNumber(countryCallingCode: String, phoneNumber: String, callerName: String?) {
        // For example, code "44" and "7700 900123" give "+44 7700 900123".
        val phoneNumberText = String.format("+%s %s", countryCallingCode, phoneNumber)
        // Nothing happens when callCreator is null.
        callCreator?.createCall(phoneNumberText, callerName, createdAt)
    }

    /**
     * A pending rating with its survey enabled takes precedence: rating is switched off and the
     * survey marked unanswered before the view shows it. Otherwise the rating screen appears only
     * if the repository allows it.
     */
    fun showRateIfNeeded() {
        val rateRepository = localRepository.getRateRepository()
        if (!rateRepository.isRatingPossible()) return

        val v = rateRepository.pendingRating
        if (v != null && v.surveyEnabled == true) {
            rateRepository.setRatingPossible(false)
            rateRepository.markSurveyUnanswered()
            view.showSurvey()
        } else if (rateRepository.shouldShowRating()) {
            view.showRating()
        }
    }

    internal fun onPhoneNumberChanged(text: CharSequence) {
        phoneNumber = text.toString()
        // Parsing with the chosen region as default lets national input validate. Text the library
        // cannot parse counts as invalid instead of throwing.
        val isValid = try { phoneNumberUtil.isValidNumber(phoneNumberUtil.parse(phoneNumber, regionCode)) } catch (ignore: NumberParseException) { false }
        if (view.isActive()) view.setPhoneNumberValid(isValid)
    }

    internal fun onCountryCodePicked(pickedRegionCode: String?) {
        // A null pick returns before any state changes. Otherwise the calling code is derived and
        // the whole display is resolved again for the new region.
        regionCode = pickedRegionCode ?: return
        countryCallingCode = phoneNumberUtil.getCountryCodeForRegion(pickedRegionCode).toString()
        resolvePhoneNumber()
    }

    /** Saves the entered number on the device, then starts the call with it. */
    internal fun onNextButtonClicked() {
        // Does nothing until both a calling code and a number exist.
        val code = countryCallingCode ?: return
        val number = phoneNumber ?: return
        // The save passes no callback and stores an empty region when none is chosen; the call
        // starts right after it is handed to the executor.
        useCaseHandler.execute(savePhoneNumber, SavePhoneNumberUseCase.Request(PhoneNumber(code, number, regionCode.orEmpty())))
        startCallWithNumber(code, number, callerName)
    }

    internal fun onSkipAndCallClicked() {
        // Passes null as the number text, unlike startCallWithNumber.
        callCreator?.createCall(null, callerName, createdAt)
    }

    internal fun onExitMenuClicked() {
        if (view.isActive()) view.finish()
    }

    /**
     * The steps run in this order. A profile number wins when its region matches or no region is
     * chosen. Then the default number fills an empty number, and the device locale fills a missing
     * region. After that the calling code, a hint, the reformatted number and its validity are
     * shown.
     */
    private fun resolvePhoneNumber() {
        if (savedPhoneNumber != null && regionCode != null &&
            regionCode == savedPhoneNumber!!.regionCode
        ) {
            phoneNumber = savedPhoneNumber?.phoneNumber
            countryCallingCode =
                PhoneNumberUtil.getInstance().getCountryCodeForRegion(regionCode)
                    .toString()
        }

        if (regionCode == null && savedPhoneNumber != null) {
            regionCode = savedPhoneNumber!!.regionCode
            phoneNumber = savedPhoneNumber?.phoneNumber
            countryCallingCode =
                PhoneNumberUtil.getInstance().getCountryCodeForRegion(regionCode)
                    .toString()
        }

        if (phoneNumber.isNullOrEmpty() && !defaultPhoneNumber.isNullOrEmpty()) {
            phoneNumber = defaultPhoneNumber
        }

        if (regionCode.isNullOrEmpty()) {
            // The locale country can be empty, for example with a language-only locale, hence the
            // US fallback.
            regionCode = Locale.getDefault().country
            if (regionCode.isNullOrEmpty()) {
                regionCode = Locale.US.country
            }

            countryCallingCode =
                PhoneNumberUtil.getInstance().getCountryCodeForRegion(regionCode)
                    .toString()
        }

        if (!countryCallingCode.isNullOrEmpty() && view.isActive()) {
            view.showCountryCode("+$countryCallingCode")
        }

        val phoneNumberType = if ("TA" == regionCode) {
            // Tristan da Cunha: use a fixed-line example number.
            PhoneNumberType.FIXED_LINE
        } else {
            // Otherwise use a mobile example number.
            PhoneNumberType.MOBILE
        }

        val exampleNumber = phoneNumberUtil.getExampleNumberForType(
            regionCode,
            phoneNumberType
        )
        val formatNumber = phoneNumberUtil.format(exampleNumber, PhoneNumberFormat.INTERNATIONAL)
        // Drops the international prefix and the separator after it, for example "+1 201-555-0123"
        // becomes "201-555-0123".
        val hint = formatNumber.replace("+$countryCallingCode", "")
            .replaceFirst("[- ]".toRegex(), "")
        if (view.isActive()) {
            view.showPhoneNumberHint(hint)
        }

        try {
            // Any parseable number gets the same national display form as the hint; unparseable
            // text is left unchanged.
            val phonePretty = PhoneNumberUtil.getInstance().parse(phoneNumber, regionCode)
            this.phoneNumber =
                PhoneNumberUtil.getInstance().format(phonePretty, PhoneNumberFormat.INTERNATIONAL)
                    .replace("+$countryCallingCode", "")
                    .replaceFirst("[- ]".toRegex(), "")

        } catch (ignore: NumberParseException) {
        }

        // An absent number is shown as an empty field.
        val phoneN = phoneNumber ?: ""
        if (view.isActive()) {
            view.showPhoneNumber(phoneN)
        }

        try {
            val phonePretty = PhoneNumberUtil.getInstance().parse(phoneN, regionCode)
            val isValid = PhoneNumberUtil.getInstance().isValidNumber(phonePretty)

            if (view.isActive()) {
                view.setPhoneNumberValid(isValid)
            }

        } catch (ignore: NumberParseException) {
        }
    }

    /**
     * Reports one of three permission states to the view, then starts the call only if both the
     * calling code and a number are known.
     */
    internal fun onRecordingPermissionResult(isGranted: Boolean) {
        if (view.isActive()) {
            val event = when {
                // The not-asked case also covers menus that do not ask the user, which reach here
                // from RecordingSettingHandler with true.
                hasRequestedRecordingPermission -> {
                    when {
                        isGranted -> "recording_permission_granted"
                        else -> "recording_permission_denied"
                    }
                }
                else -> "recording_permission_not_asked"
            }
            // The status is reported even when the call cannot start yet.
            view.setRecordingPermissionStatus(event)
            val countryCallingCode = countryCallingCode ?: return
            // the number field's echo ("" while nothing is typed) is no number: Next starts the call then
            val phoneNumber = phoneNumber?.takeIf { it.isNotEmpty() } ?: return
            // This can start the call as soon as the permission outcome arrives, without Next,
            // when a number is already resolved.
            startCallWithNumber(countryCallingCode, phoneNumber, callerName)
        }
    }

    /**
     * Both outcomes act only while the view is active; each marks the local side ready and tries
     * resolvePhoneNumber.
     */
    private inner class ReadyResponseHandler : UseCase.Callback<StoredPhoneNumberResponse> {
        override fun onError() {
            if (view.isActive()) {
                // On error, the profile number, if any, supplies the region, number and calling
                // code.
                val savedNumber = savedPhoneNumber
                if (savedNumber != null) {
                    regionCode = savedNumber.regionCode
                    phoneNumber = savedNumber.phoneNumber
                    countryCallingCode =
                        PhoneNumberUtil.getInstance().getCountryCodeForRegion(regionCode)
                            .toString()
                }

                isLocalReady = true
                CallCreatePresenter.startCallIfReady(this@CallCreatePresenter)
            }
        }

        override fun onSuccess(response: StoredPhoneNumberResponse) {
            if (view.isActive()) {
                // Without a region on the stored number this returns early, so isLocalReady stays
                // false and the number is never resolved.
                val data = PhoneNumberUtil.getInstance().getCountryCodeForRegion(response.phoneNumber.regionCode ?: return).toString()
                defaultPhoneNumber = response.phoneNumber.phoneNumber

                // The region is derived back from the calling code, so a code shared by several
                // regions gives the library's main region for it; for example, a stored CA number
                // yields US.
                regionCode =
                    PhoneNumberUtil.getInstance().getRegionCodeForCountryCode(data.toInt())
                phoneNumber = defaultPhoneNumber
                countryCallingCode = data

                isLocalReady = true
                CallCreatePresenter.startCallIfReady(this@CallCreatePresenter)
            }
        }
    }

    /**
     * Starts the creator and three requests only when a creator exists. The end-user request uses
     * executeWithMainCallback, and the other two use execute.
     */
    internal fun initialize() {
        val creator = callCreator
        if (creator != null) {
            creator.start()
            useCaseHandler.executeWithMainCallback(
                getEndUser,
                EndUserLoadTask.Params(),
                EndUserResponseCallback(this)
            )
            useCaseHandler.execute(
                getPhoneNumber,
                GetStoredPhoneNumberUseCase.StoredPhoneNumberRequest(),
                this.ReadyResponseHandler()
            )
            useCaseHandler.execute(
                getSelectedMenu,
                MenuRequestHandler.MenuRequest(ujetContext.menuKey),
                this.RecordingSettingHandler()
            )
        } else {
            SdkLogger.logWarningMessage("Invalid call create type: %s", callCreateType)
            if (view.isActive()) {
                view.finish()
                // The rating check runs right after the view is finished.
                showRateIfNeeded()
            }
        }
    }

    /**
     * An error reports not configured and starts no call.
     */
    private inner class RecordingSettingHandler : UseCase.Callback<Any> {
        override fun onError() {
            if (view.isActive()) {
                view.setRecordingPermissionStatus("recording_permission_not_configured")
            }
        }

        override fun onSuccess(
            response: Any
        ) {
            if (view.isActive()) {
                // The cast assumes a MenuResult. Any channel value other than record_ask_user is
                // treated as granted without asking.
                if ((response as MenuRequestHandler.MenuResult).menu.getChannelValue() == "record_ask_user") {
                    hasRequestedRecordingPermission = true
                    view.requestPermission(Manifest.permission.RECORD_AUDIO)
                } else {
                    onRecordingPermissionResult(true)
                }
            }
        }
    }

    /**
     * Both outcomes mark the remote side ready, so a failed profile load never blocks
     * resolvePhoneNumber.
     */
    private inner class EndUserResponseCallback(private val callCreatePresenter: CallCreatePresenter) : UseCase.Callback<Any> {
        override fun onError() {
            callCreatePresenter.isRemoteReady = true
            startCallIfReady(callCreatePresenter)
        }

        override fun onSuccess(result: Any) {
            val response = result as EndUserLoadTask.Result
            // The stored number is E.164, so its region and calling code are read from it.
            val parsed = try { phoneNumberUtil.parse(response.user.phoneNumber, null) } catch (ignore: NumberParseException) { null }
            // For example, "+447700900123" gives GB and 44. The number keeps its plus until
            // resolvePhoneNumber reformats it to "7700 900123".
            if (parsed != null) {
                callCreatePresenter.regionCode = phoneNumberUtil.getRegionCodeForNumber(parsed)
                callCreatePresenter.countryCallingCode = parsed.countryCode.toString()
                callCreatePresenter.phoneNumber = response.user.phoneNumber
            }
            // Set only when parsing succeeded and a region exists; otherwise it is cleared to
            // null.
            callCreatePresenter.savedPhoneNumber = response.user.phoneNumber?.takeIf { parsed != null }?.let { e164 ->
                callCreatePresenter.regionCode?.let { region ->
                    PhoneNumber(
                        callCreatePresenter.countryCallingCode.orEmpty(),
                        e164,
                        region
                    )
                }
            }

            callCreatePresenter.isRemoteReady = true
            startCallIfReady(callCreatePresenter)
        }
    }

    companion object {
        /**
         * Called by both readiness callbacks; calls made before both flags are set do nothing.
         */
        fun startCallIfReady(callCreatePresenter: CallCreatePresenter) {
            if (callCreatePresenter.isLocalReady && callCreatePresenter.isRemoteReady) {
                callCreatePresenter.resolvePhoneNumber()
            }
        }
    }
}
