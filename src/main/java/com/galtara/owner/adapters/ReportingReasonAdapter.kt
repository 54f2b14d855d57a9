/*
 * Shows reporting answers as radio buttons where at most one row is checked, tracked by list index
 * in selectedAnswer rather than by the answer itself. updateReportingAnswers fills the list. When
 * the user checks a row, the listener gets that answer first, then the index is stored and every
 * row is redrawn. That redraw clears the old check. selectedAnswer is not reset when the list is
 * replaced, so the same index stays checked in the new list.
 */
package com.galtara.owner.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanvaria.wagandroid554504.databinding.ItemReportingResaonBinding
import com.galtara.owner.api.response.reporting.ReportingAnswer

class ReportingReasonAdapter(private val listener: Listener) : RecyclerView.Adapter<RecyclerView.ViewHolder> () {

    private val reportingAnswers: MutableList<ReportingAnswer> = mutableListOf()
    /**
     * -1 means nothing is checked, because positions start at 0 and no row can match it.
     */
    private var selectedAnswer: Int = -1

    interface Listener {
        fun onReportingReasonSelected(reportingAnswer: ReportingAnswer)
    }

    override fun getItemCount(): Int {
        return reportingAnswers.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val reportingAnswer = this.reportingAnswers[position]
        when (viewHolder) {
            is ReportingReasonViewHolder -> {
                viewHolder.bind(reportingAnswer, position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ReportingReasonViewHolder(
            ItemReportingResaonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    inner class ReportingReasonViewHolder(val itemBinding: ItemReportingResaonBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(reportingAnswer: ReportingAnswer, position: Int) {
            // Removes the literal "(required)" marker from the label, so "Other (required)" shows
            // as "Other " with the space kept; a null title leaves the text null.
            itemBinding.reportingReasonRadioButton.text = reportingAnswer.title?.replace("(required)", "")
            // A recycled view still holds the listener from its previous answer and position, so
            // it is detached before isChecked is restored; otherwise restoring the state could
            // report the wrong answer.
            itemBinding.reportingReasonRadioButton.setOnCheckedChangeListener(null)
            itemBinding.reportingReasonRadioButton.isChecked = (position == selectedAnswer)
            itemBinding.reportingReasonRadioButton.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    listener.onReportingReasonSelected(reportingAnswer)
                    selectedAnswer = position
                    // Rebinding every row unchecks the old choice: with selectedAnswer 2, tapping
                    // row 0 sets it to 0, and row 2 rebinds with isChecked false.
                    notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * The items are copied into the adapter's own list, so later changes to the caller's list are
     * not seen until this is called again.
     */
    fun updateReportingAnswers(reportingAnswers: List<ReportingAnswer>) {
        this.reportingAnswers.clear()
        this.reportingAnswers.addAll(reportingAnswers)
        notifyDataSetChanged()
    }
}
