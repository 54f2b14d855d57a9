/*
 * Fetches company settings with a GET request to the "company" endpoint and maps the asynchronous
 * result onto a DataCallback. A weak-referenced shared instance is handed out by getInstance, and
 * saving is not supported.
 */
package co.lorbemex.android

import java.lang.ref.WeakReference

class CompanyFetcher(val apiManager: ApiClient): CompanyRepository {

    override fun saveCompany(company: CompanySettings) {
        // not implemented
    }

    override fun loadCompany(callback: DataCallback<CompanySettings>) {
        // Throws ClassCastException unless the ApiClient given is an ApiManager, which has the
        // base URL and HTTP client.
        val client = apiManager as ApiManager
        // The URL is built from the manager's base URL plus "company", and enqueue returns at
        // once; the result comes back on CompanyCallback.
        val request = HttpRequest.HttpRequestBuilder(client.baseUrl, "company", HttpMethod.Get).build()
        client.apiRunner.enqueue(request, CompanySettings::class.java, CompanyCallback(callback))
    }

    /**
     * Only a 200 status with a body counts as success; a 200 with an empty body, any other status,
     * and transport failures all end in onError, and only a non-200 status is also logged as a
     * warning.
     */
    class CompanyCallback(val callback: DataCallback<CompanySettings>) : ApiCallback<CompanySettings> {
        override fun onResponse(request: HttpRequest, response: ApiResponse<CompanySettings>) {
            val statusCode = response.statusCode
            if (statusCode == 200) {
                val companyDto = response.body
                if (companyDto != null) {
                    callback.onSuccess(companyDto)
                } else {
                    callback.onError()
                }
            } else {
                SdkLogger.logWarningMessage(
                        "Not expected response code: %d, message: %s",
                        statusCode,
                        response.errorMessage
                )
                callback.onError()
            }
        }

        override fun onFailure(request: HttpRequest, throwable: Throwable) {
            callback.onError()
            // onError is called before the throwable is logged.
            SdkLogger.logError(throwable, "Failed to get the company from the server")
        }
    }

    companion object {
        @JvmField
        var instanceRef: WeakReference<CompanyFetcher>? = null

        /**
         * An existing live instance is returned even when a different ApiClient is passed; a new
         * one is made only when none was made yet or the old one was garbage-collected.
         */
        @JvmStatic
        fun getInstance(apiManager: ApiClient): CompanyFetcher =
            instanceRef?.get() ?: CompanyFetcher(apiManager).also { instanceRef = WeakReference(it) }

    }
}
