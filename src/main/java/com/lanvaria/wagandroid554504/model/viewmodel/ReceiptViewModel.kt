/*
 * Loads a walk's receipt and asks the server to email a copy of it, through ApiClient. Each call
 * runs on the IO scheduler and delivers its result on the main thread into LiveData that the UI
 * observes. Both requests are held in one CompositeDisposable, which onCleared clears. A failure
 * of either call, or a receipt response without success or data, raises the one shared hasError
 * flag. The line-item helpers touch no state: they split raw items into a display-ordered list and
 * a taxes, fees and tips list, and subtract amounts from a total.
 */
package com.lanvaria.wagandroid554504.model.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.galtara.owner.api.ApiClient
import com.galtara.owner.api.response.EmailReceiptResponse
import com.galtara.owner.api.response.ReceiptLineItem
import com.galtara.owner.api.response.ReceiptResponse
import com.galtara.owner.api.response.ReceiptResponseRaw
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class ReceiptViewModel : ViewModel() {

    /**
     * Holds every in-flight request so onCleared can dispose them together and no callback runs
     * after the ViewModel is gone.
     */
    private var compositeDisposable: CompositeDisposable = CompositeDisposable()

    private val _receiptLiveData = MutableLiveData<ReceiptResponse>()
    val receipt: LiveData<ReceiptResponse>
        get() = _receiptLiveData

    private val _emailReceiptResponse = MutableLiveData<EmailReceiptResponse>()
    val emailReceiptResponse: LiveData<EmailReceiptResponse>
        get() = _emailReceiptResponse

    /**
     * Starts as false and is only set to true in this class, by either request's failure path.
     * Once raised, it stays raised for the life of this ViewModel.
     */
    private val _hasError = MutableLiveData(false)
    val hasError: LiveData<Boolean>
        get() = _hasError

    fun getReceipt(apiClient: ApiClient, walkId: Int) {
        compositeDisposable.add(
            apiClient.getReceipt(walkId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::forwardGetReceiptSuccess, ::forwardGetReceiptError)
        )
    }

    private fun forwardGetReceiptSuccess(response: ReceiptResponseRaw) {
        // A response that arrives but has success false or no data counts as an error, just like a
        // transport failure. So observers of receipt only receive non-null data.
        if (response.success && response.data != null) {
            _receiptLiveData.postValue(response.data)
        } else {
            _hasError.postValue(true)
        }
    }

    private fun forwardGetReceiptError(error: Throwable) {
        _hasError.postValue(true)
        Timber.e("getReceipt ERORR", error.message)
    }

    /**
     * Subtracts the summed amounts of the given items from total, and a null or empty list
     * subtracts nothing. For example, a total of 3000 with a tax of 200 and a tip of 500 gives
     * 2300.
     */
    fun calculateSubTotal(total: Int, subtotalLineItems: List<ReceiptLineItem>?): Int {
        val subtotal = subtotalLineItems?.sumOf { it.amount } ?: 0
        return total - subtotal
    }

    /**
     * Builds the display order: services charges in input order, then addons sorted by name, then
     * charges with no subcategory, then credits, then discounts, forgiven and refunds. Items
     * matching none of these, such as taxes, fees and tips, are left out, and a null input gives
     * an empty list.
     */
    fun getAndOrderLineItems(lineItems: List<ReceiptLineItem>?): List<ReceiptLineItem> {
        val orderedLineItems = mutableListOf<ReceiptLineItem>()
        lineItems?.let { items ->
            orderedLineItems.addAll(items.filter { it.category == "charges" && it.subcategory == "services" })
            orderedLineItems.addAll(items.filter { it.category == "charges" && it.subcategory == "addons" }
                .sortedBy { it.name })
            orderedLineItems.addAll(items.filter { it.category == "charges" && it.subcategory == null })
            orderedLineItems.addAll(items.filter { it.category == "credits" })
            orderedLineItems.addAll(items.filter { it.category == "discounts" || it.category == "forgiven" || it.category == "refunds"})
        }
        return orderedLineItems.toList()
    }

    /**
     * Collects charges with subcategory taxes, then fees, then tips, and each group keeps input
     * order. These are among the items that getAndOrderLineItems leaves out, and a null input
     * gives an empty list.
     */
    fun getSubTotalLineItems(lineItems: List<ReceiptLineItem>?): List<ReceiptLineItem> {
        val orderedLineItems = mutableListOf<ReceiptLineItem>()
        lineItems?.let { items ->
            orderedLineItems.addAll(items.filter { it.category == "charges" && it.subcategory == "taxes" })
            orderedLineItems.addAll(items.filter { it.category == "charges" && it.subcategory == "fees" })
            orderedLineItems.addAll(items.filter { it.category == "charges" && it.subcategory == "tips" })
        }
        return orderedLineItems.toList()
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
    }

    fun postEmailReceipt(apiClient: ApiClient, walkId: Int) {
        compositeDisposable.add(
            apiClient.postEmailReceipt(walkId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::forwardPostEmailReceiptSuccess, ::forwardPostEmailReceiptError)
        )
    }

    private fun forwardPostEmailReceiptSuccess(response: EmailReceiptResponse) {
        // The email response is passed on whatever its contents, so only a thrown error sets
        // hasError for this call.
        _emailReceiptResponse.postValue(response)
    }

    private fun forwardPostEmailReceiptError(error: Throwable) {
        _hasError.postValue(true)
        Timber.e("postEmailReceipt ERORR", error.message)
    }

}
