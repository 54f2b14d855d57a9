/*
 * Takes the outcome of looking up a stored phone number and continues the auth token request with
 * the same call type, destination and end user.
 */
package co.lorbemex.android

import co.lorbemex.android.clean.entity.enduser.EndUser

internal class PhoneNumberCallback(
        private val creator: AuthManager,
        private val callType: Int,
        private val destination: String,
        private val endUser: EndUser
) : UseCase.Callback<Any> {
    override fun onSuccess(responseValues: Any) {
        val phoneNumber = (responseValues as StoredPhoneNumberResponse).phoneNumber
        creator.requestAuthToken(callType, destination, endUser, phoneNumber.displayNumber)
    }

    /**
     * A failed lookup still requests the token, just with no phone number.
     */
    override fun onError() {
        creator.requestAuthToken(callType, destination, endUser, null)
    }
}
