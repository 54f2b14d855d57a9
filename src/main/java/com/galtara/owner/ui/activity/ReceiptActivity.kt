/*
 * Shows a receipt for one service: it reads the walk id and report from the launching intent, asks
 * ReceiptViewModel for the receipt, and fills the summary, line item, subtotal and payment views
 * from what the view model publishes. Three LiveData observers handle the receipt, the result of
 * emailing it, and the error flag, and each one dismisses the progress dialog that onCreate and
 * the email button open. createIntent builds the intent under the same extra keys that onCreate
 * reads.
 */
package com.galtara.owner.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.adapters.ReceiptLineItemAdapter
import com.lanvaria.wagandroid554504.adapters.ReceiptPaymentAdapter
import com.lanvaria.wagandroid554504.databinding.ActivityReceiptBinding
import com.lanvaria.wagandroid554504.model.viewmodel.ReceiptViewModel
import com.lanvaria.wagandroid554504.ui.ActionBarUtils
import com.lanvaria.wagandroid554504.ui.activity.BaseActivity
import com.lanvaria.wagandroid554504.ui.reports.ReceiptDialogFragment
import com.lanvaria.wagandroid554504.ui.reports.Report
import com.lanvaria.wagandroid554504.util.DateUtil
import com.galtara.owner.api.response.EmailReceiptResponse
import com.galtara.owner.api.response.ReceiptPaymentItems
import com.galtara.owner.api.response.ReceiptResponse
import timber.log.Timber

class ReceiptActivity : BaseActivity() {

    private lateinit var binding: ActivityReceiptBinding
    private lateinit var receiptViewModel: ReceiptViewModel
    private var serviceId: Int? = null
    var report: Report? = null

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        binding = ActivityReceiptBinding.inflate(layoutInflater)
        // The progress dialog opened here stays up until the receipt observer or the error
        // observer fires.
        showProgressDialog()
        receiptViewModel = ViewModelProviders.of(this)
                .get(ReceiptViewModel::class.java)
        setContentView(binding.root)
        ActionBarUtils.setupWithToolbarLegacy(this, "Receipt", binding.toolbar.root)
        report = intent.extras?.getParcelable(REPORT)
        // Bundle.getInt returns 0 when the key is absent, so serviceId is null only when the
        // intent has no extras at all; in that case no request is made and the email button gets
        // no listener.
        serviceId = intent.extras?.getInt(WALK_ID)
        serviceId?.let { walkId ->
            receiptViewModel.getReceipt(apiClient, walkId)
            binding.sendEmail.setOnClickListener {
                showProgressDialog()
                receiptViewModel.postEmailReceipt(apiClient, walkId)
            }
        }
        // The observers are registered after the request starts; LiveData still delivers the
        // latest value once the activity is active, so a fast response is not lost.
        receiptObserver()
        emailReceiptObserver()
        hasErrorObserver()
    }


    private fun receiptObserver() {
        receiptViewModel.run {
            receipt.observe(this@ReceiptActivity) { response: ReceiptResponse? ->
                dismissProgressDialog()
                // This only becomes true once payments are bound, so a null response or a response
                // without payments shows the error alert at the end, even if line items were
                // shown.
                var areListsDisplayed = false
                if (response != null) {
                    val summary = response.summary
                    summary?.let {
                        binding.serviceCompletedDataTextView.text = it.service
                        val startTime = DateUtil.jodaInstantParseStringToDate(it.startTime)
                        val endTime = DateUtil.jodaInstantParseStringToDate(it.endTime)
                        binding.startedDataTextView.text = DateUtil.getReceiptFormattedDisplayDate(startTime)
                        binding.endDataTextView.text = DateUtil.getReceiptFormattedDisplayDate(endTime)
                        // The total is divided by 100 and shown with two decimals, for example
                        // 1250 becomes "$12.50".
                        binding.totalDataTextView.text = "\$" + String.format("%.2f", it.total.toFloat() / 100)
                    }
                    val lineItemList = response.lineItems ?: listOf()
                    val orderLineItems = receiptViewModel.getAndOrderLineItems(lineItemList)
                    binding.lineItemsRecyclerView.apply {
                        layoutManager = LinearLayoutManager(context,
                                RecyclerView.VERTICAL, false)
                        adapter = ReceiptLineItemAdapter(orderLineItems)
                    }
                    val subTotalLineItems = receiptViewModel.getSubTotalLineItems(lineItemList)
                    // When there are no subtotal line items, the subtotal title, value, dash line
                    // and list are hidden instead of being left empty.
                    if (!subTotalLineItems.isNullOrEmpty()) {
                        binding.subtotalItemsRecyclerView.apply {
                            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                            adapter = ReceiptLineItemAdapter(subTotalLineItems, false)
                        }
                        summary?.let {
                            // The subtotal is derived from the summary total and the subtotal
                            // items, then formatted with the same divide-by-100 rule as the total.
                            val subTotal = receiptViewModel.calculateSubTotal(it.total, subTotalLineItems)
                            binding.subtotalDataTextView.text = "\$" + String.format("%.2f", subTotal.toFloat() / 100)
                        }
                    } else {
                        binding.subtotalDataTextView.visibility = View.GONE
                        binding.subtotalTitleTextView.visibility = View.GONE
                        binding.dashLine2.visibility = View.GONE
                        binding.subtotalItemsRecyclerView.visibility = View.GONE
                    }
                    val paymentResponse = response.payments
                    paymentResponse?.let {
                        // keep one entry per payment type and last four digits
                        val seenPaymentKeys: MutableSet<List<String?>> = HashSet()
                        val paymentList: MutableList<ReceiptPaymentItems> = ArrayList()
                        for (i in it.indices) {
                            // Set.add returns false for a key already seen, and list equality
                            // compares the type and last4 pairs, so only the first payment of each
                            // pair is kept and the original order is preserved. For example, cards
                            // ending in 4242, 4242 and 1111 produce two rows.
                            if (seenPaymentKeys.add(listOf(it[i].type, it[i].last4))) {
                                paymentList.add(it[i])
                            }
                        }
                        binding.billedToRecyclerView.apply {
                            areListsDisplayed = true
                            layoutManager = LinearLayoutManager(context,
                                    RecyclerView.VERTICAL, false)
                            adapter = ReceiptPaymentAdapter(paymentList)
                        }
                    }

                }
                if (!areListsDisplayed) {
                    showErrorAlertDialog(getString(R.string.ruh_roh_label), getString(R.string.unable_to_get_receipt_error_msg))
                }
            }
        }
    }

    private fun emailReceiptObserver() {
        receiptViewModel.run {
            emailReceiptResponse.observe(this@ReceiptActivity) { response: EmailReceiptResponse? ->
                dismissProgressDialog()
                // Only a response that carries an email address counts as success; a null response
                // or a null email shows the submit error.
                if (response != null && response.email != null) {
                    // successful
                    // show message, and update report with edited email.
                    val dialog = ReceiptDialogFragment.newInstance(report)
                    // The report is updated with the address the server returned, so it reflects
                    // the email that was actually used.
                    report?.receiptEmail = response.email
                    dialog.show(supportFragmentManager, "receipt dialog")
                    Timber.d("onSuccess of posting email: ${response.email}")
                } else {
                    // not successful
                    showErrorAlertDialog(getString(R.string.ruh_roh_label), getString(R.string.unable_to_submit_receipt_error_msg))
                }
            }
        }
    }

    private fun hasErrorObserver() {
        receiptViewModel.run {
            // The progress dialog is dismissed for any value, but the error alert appears only
            // when the flag is true.
            hasError.observe(this@ReceiptActivity) { hasError ->
                dismissProgressDialog()
                if (hasError)
                    showErrorAlertDialog(getString(R.string.ruh_roh_label), getString(R.string.unable_to_get_receipt_error_msg))
            }
        }
    }

    companion object {
        private const val WALK_ID = "EXTRA_WALK_ID"
        private const val REPORT = "ARG_REPORT"

        /**
         * The walk id and report are stored under WALK_ID and REPORT, the same keys onCreate reads
         * back with getInt and getParcelable.
         */
        fun createIntent(context: Context, walkId: Int, report: Report): Intent {
            return Intent(context, ReceiptActivity::class.java)
                    .putExtra(WALK_ID, walkId)
                    .putExtra(REPORT, report)
        }
    }

}
