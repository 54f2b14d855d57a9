/*
 * Bridges a GetCompany use-case callback to a TaskCallback, storing the company settings on the
 * ChannelScreenPresenter on success.
 */
package co.lorbemex.android

import co.lorbemex.android.common.TaskCallback

/*
* Stores the company settings on the presenter and passes them to the callback.
* */
class CompanySettingsCallback(private val owner: ChannelScreenPresenter, private val callback: TaskCallback<CompanySettings>) : UseCase.Callback<Any?> {
    override fun onSuccess(result: Any?) {
        // A null or differently typed result throws here instead of reaching onError.
        val response = result as GetCompany.ChannelParams
        val company = response.companySettings
        // The company is stored on the presenter before the callback runs, so the callback can
        // read it there.
        owner.company = company
        callback.onTaskSuccess(company)
    }

    /**
     * A failure leaves the presenter's stored company unchanged.
     */
    override fun onError() {
        callback.onTaskFailure()
    }
}
