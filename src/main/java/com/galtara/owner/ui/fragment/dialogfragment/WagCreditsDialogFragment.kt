/*
 * Shows a dialog with a list of credit expirations and a total balance, both passed in through
 * fragment arguments. newInstance packs the list and the balance into a Bundle, and onCreate reads
 * them back into fields. onViewCreated attaches a vertical RecyclerView to a new adapter. onStart
 * then fills the adapter and shows either an empty-state message or the list with its formatted
 * total. The binding can only be used between onCreateView and onDestroyView.
 */
package com.galtara.owner.ui.fragment.dialogfragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.databinding.DialogFragmentWagCreditsBinding
import com.lanvaria.wagandroid554504.util.NumberUtil
import com.galtara.owner.adapters.WagCreditsListAdapter
import com.galtara.owner.api.response.TempCreditExpirations
import java.io.Serializable
import java.util.Locale

class WagCreditsDialogFragment : BaseWagDialogFragment() {

    private var _binding: DialogFragmentWagCreditsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null then.
     */
    private val binding get() = _binding!!
    private var wagCreditListAdapter: WagCreditsListAdapter? = null

    private var creditListRecyclerView: RecyclerView? = null
    private var creditsList: MutableList<TempCreditExpirations> = mutableListOf()
    private var balance: Double = 0.0

    companion object {
        const val BUNDLE_CREDITS_LIST = "bundle_credits_list"
        const val BUNDLE_CREDITS_BALANCE = "bundle_credits_balance"

        fun newInstance(creditsList: List<TempCreditExpirations>, balance: Double): WagCreditsDialogFragment {
            val bundle = Bundle()
            // The list is cast to Serializable, so the caller must pass a serializable list
            // implementation or this line throws ClassCastException.
            bundle.putSerializable(BUNDLE_CREDITS_LIST, creditsList as Serializable)
            bundle.putSerializable(BUNDLE_CREDITS_BALANCE, balance)
            return WagCreditsDialogFragment().apply {
                arguments = bundle
            }
        }

        const val TAG ="WagCreditsDialogFragment"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The element type is not checked by this cast, and a missing key gives null, which
            // makes the cast to a non-null type throw.
            creditsList = it.getSerializable(BUNDLE_CREDITS_LIST) as MutableList<TempCreditExpirations>
            balance = it.getSerializable(BUNDLE_CREDITS_BALANCE) as Double
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _binding = DialogFragmentWagCreditsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        wagCreditListAdapter = WagCreditsListAdapter()
        creditListRecyclerView = binding.creditsListRecyclerView
        creditListRecyclerView?.apply {
            layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.VERTICAL, false)
            adapter = wagCreditListAdapter
        }

        // dismissAllowingStateLoss lets the tap close the dialog even after state has been saved,
        // where a plain dismiss would throw.
        binding.okayButton?.setOnClickListener { dismissAllowingStateLoss() }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so returning to the dialog applies the window sizing again and
        // passes the same list to the adapter again.
        setupDialog()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive; any binding access
        // after this throws.
        _binding = null
    }

    private fun setupDialog() {
        dialog?.apply {
            window?.apply {
                setLayout(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // A transparent window background lets the layout's own background show instead of
                // the default dialog frame.
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }

        // The list is passed before the empty check, so the adapter receives it in both branches.
        wagCreditListAdapter?.updateCreditsList(creditsList)

        if (creditsList.isNullOrEmpty()){
            // Display no available credits text view
            binding.noAvailableCreditsTextView.visibility = View.VISIBLE
            binding.creditsListContainer.visibility = View.GONE
        } else {
            // Display credits list
            binding.noAvailableCreditsTextView.visibility = View.GONE
            binding.creditsListContainer.visibility = View.VISIBLE

            // The total is set only when credits exist. Locale.US fixes how the string template is
            // applied, while NumberUtil supplies the currency text with two fraction digits.
            binding.totalCreditsTextView.text = String.format(
                Locale.US,
                getString(R.string.total_wag_credits),
                NumberUtil.toLocaleCurrency(balance, 2)
            )
        }
    }
}
