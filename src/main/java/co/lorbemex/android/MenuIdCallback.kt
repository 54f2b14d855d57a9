package co.lorbemex.android

import co.lorbemex.android.service.UjetCallService

/*
* Stores the cached menu id in the call service once the request completes.
* */
class MenuIdCallback(private val service: UjetCallService) : SimpleUseCaseCallback<Any?>() {
    override fun onSuccess(result: Any?) {
        val response = result as TokenLookupUseCase.IdResponse
        // The result code is stored as the service's menu id.
        service.menuId = response.resultCode
    }

    override fun onError() {
        SdkLogger.logWarningMessage("Couldn't get cached menu id")
    }
}
