/*
 * Declares what the phone-number call screen's presenters drive: showing the number, hint and
 * country code, reporting validity and permissions, starting a call, and opening the survey or
 * rating.
 */
package co.lorbemex.android

/** Contract of the call-create (phone number) screen, written from what its presenters call. */
interface PhoneNumberInputView : UjetView {
    /**
     * This only delegates to isActive from UjetView.
     */
    fun isViewActive(): Boolean = isActive()
    fun finish()
    fun showSurvey()
    fun showRating()
    fun showError(message: String)
    fun showMessage(message: String)
    fun showCountryCode(countryCode: String)
    fun showPhoneNumberHint(hint: String)
    fun showPhoneNumber(phoneNumber: String)
    fun setPhoneNumberValid(valid: Boolean)
    fun setRecordingPermissionStatus(status: String)
    fun requestPermission(permission: String)
    fun startCall(callId: Int, extra: String?)
    fun reset()
}
