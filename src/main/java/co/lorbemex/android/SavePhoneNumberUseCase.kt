/*
 * Writes the request's phone number through the repository, then reports success with an empty
 * response.
 */
package co.lorbemex.android

import co.lorbemex.android.clean.entity.device.PhoneNumber

/** Saves the end user's phone number on this device (DevicePreferences, read back by GetStoredPhoneNumberUseCase). */
class SavePhoneNumberUseCase(private val repository: ContextRepository) :
        UseCase<SavePhoneNumberUseCase.Request, SavePhoneNumberUseCase.Response>() {

    /**
     * The repository is cast to DevicePreferences, so any other ContextRepository throws
     * ClassCastException before the callback is reached.
     */
    override fun execute(request: Request) {
        (repository as DevicePreferences).savePhoneNumber(request.phoneNumber)
        callback.onSuccess(Response())
    }

    class Request(@JvmField val phoneNumber: PhoneNumber) : UseCase.Request

    class Response : UseCase.Response
}
