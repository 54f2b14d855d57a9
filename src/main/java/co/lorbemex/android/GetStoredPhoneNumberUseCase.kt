/*
 * Reads the saved phone number JSON from device preferences and parses it into a PhoneNumber. It
 * answers with that number, or with an error.
 */
package co.lorbemex.android

import co.lorbemex.android.clean.entity.device.PhoneNumber

/** Reads the phone number saved on this device (DevicePreferences, key "phone_number"). */
class GetStoredPhoneNumberUseCase(private val repository: ContextRepository) :
        UseCase<GetStoredPhoneNumberUseCase.StoredPhoneNumberRequest, StoredPhoneNumberResponse>() {

    override fun execute(request: StoredPhoneNumberRequest) {
        // Works only when the repository is a DevicePreferences; any other ContextRepository
        // throws ClassCastException.
        val json = (repository as DevicePreferences).preferences.getString("phone_number", null)
        val number = JsonManager.getInstance().fromJsonAs(json, PhoneNumber::class.java)
        // A null parse result is reported through onError, with no detail.
        if (number != null) callback.onSuccess(StoredPhoneNumberResponse(number)) else callback.onError()
    }

    class StoredPhoneNumberRequest : UseCase.Request
}

class StoredPhoneNumberResponse(val phoneNumber: PhoneNumber) : UseCase.Response
