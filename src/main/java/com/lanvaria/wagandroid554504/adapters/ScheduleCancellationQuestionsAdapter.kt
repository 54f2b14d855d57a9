/*
 * Shows cancellation reasons as single-choice radio rows and tracks which one the user picked. A
 * tap on a row's radio button stores its position in selectedQuestion and the reason in
 * selectedResponse, relabels the shared cancel button and reports the choice to the listener, then
 * rebinds every row so only that row stays checked. Rows whose text is in the extra-validation
 * list also show a note field whose text is written back into the reason, and
 * selectedDisplayErrorMessage, set from outside, decides whether their error layout shows.
 * addQuestions must load the reasons before any rows appear.
 */
package com.lanvaria.wagandroid554504.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.RadioButton
import android.widget.TextView

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.widget.doOnTextChanged
import androidx.recyclerview.widget.RecyclerView

import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.databinding.ItemRecurringCancellationQuestionBinding
import com.lanvaria.wagandroid554504.ui.fragments.dialogfragment.ScheduleCancellationReasonsFragment
import com.galtara.owner.api.response.WagServiceType
import com.galtara.owner.api.response.services.CancelReason

class ScheduleCancellationQuestionsAdapter(
    private val cancellationReasonListener: ScheduleCancellationReasonsFragment.CancellationReasonListener,
    private val cancelServiceButton: Button?,
    private val showKeyBoard: () -> Unit,
    val serviceType: WagServiceType
) :
    RecyclerView.Adapter<ScheduleCancellationQuestionsAdapter.CancelQuestionViewHolder>() {

    /**
     * Reasons whose full text matches an entry here get the free-text note field and the length
     * rule from meetsValidation.
     */
    private val listOfQuestionsRequringExtraValidation = listOf("Other")

    var questions: MutableList<CancelReason> = mutableListOf()
    /**
     * A value of -1 means no row is selected; otherwise it is the adapter position of the checked
     * row, compared against each index when binding.
     */
    var selectedQuestion = -1
    var selectionHasBeenMade = false
    var selectedDisplayErrorMessage = false
    var selectedResponse: CancelReason? = null

    override fun onBindViewHolder(viewHolder: CancelQuestionViewHolder, index: Int) {
        val question = questions[index]
        viewHolder.cancelQuestion.text = question.fullText
        // Every row's checked state comes from selectedQuestion, so one selection unchecks all
        // other rows on rebind.
        viewHolder.radioButton.isChecked = index == selectedQuestion

        if (question.fullText in listOfQuestionsRequringExtraValidation) {
            // Restores the note kept on the reason, so text typed earlier survives the row being
            // recycled.
            viewHolder.reasonEditText.setText(question.cancelReasonNote)
            viewHolder.reasonEditText.isVisible = true
            viewHolder.reasonEditText.isEnabled = true

            // Only the selected row of this kind takes focus and opens the keyboard, through the
            // caller-supplied callback.
            if (index == selectedQuestion) {
                viewHolder.reasonEditText.requestFocus()
                showKeyBoard()
            }

            viewHolder.toggleErrorMessage(selectedDisplayErrorMessage)

            viewHolder.reasonEditText.doOnTextChanged { text, _, _, _ ->
                question.cancelReasonNote = text?.toString()

                // The error layout is hidden once the note is non-blank and at least five
                // characters long; it is not shown again here when the text gets shorter.
                if (text.toString().isNotBlank() && text != null && text.length >= 5) {
                    viewHolder.otherEditInputLayout.isGone = true
                }
            }
        } else {
            // Rows without a note field hide both the error layout and the edit text, since a
            // recycled view may have shown them for an earlier row.
            viewHolder.otherEditInputLayout.isGone = true
            viewHolder.reasonEditText.isGone = true
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): CancelQuestionViewHolder {
        val itemPayTipCardBinding =
            ItemRecurringCancellationQuestionBinding
                .inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return CancelQuestionViewHolder(itemPayTipCardBinding, cancelServiceButton)
    }

    override fun getItemCount() = questions.size

    /**
     * Replaces the whole list and redraws every row; selectedQuestion keeps its value.
     */
    fun addQuestions(questionList: List<CancelReason>) {
        questions.clear()
        questions.addAll(questionList)
        notifyDataSetChanged()
    }

    /**
     * True only for a note that is non-blank with length at least five: "abcd" fails, while
     * "late!" passes.
     */
    fun meetsValidation(reason: CancelReason): Boolean {
        return !reason.cancelReasonNote.isNullOrBlank() &&
                reason.cancelReasonNote!!.isNotBlank() && reason.cancelReasonNote!!.length >= 5
    }

    inner class CancelQuestionViewHolder(
        val itemBinding: ItemRecurringCancellationQuestionBinding,
        private val cancelServiceButton: Button?
    ) :
        RecyclerView.ViewHolder(itemBinding.root) {

        var cancelQuestion: TextView = itemBinding.questionTextView
        var radioButton: RadioButton = itemBinding.questionRadioButton
        val reasonEditText = itemBinding.reasonForCancelTextEdit
        val otherEditInputLayout = itemBinding.otherEditInputLayout

        init {
            radioButton.setOnClickListener {
                // adapterPosition is -1 if the row is no longer bound; such a tap is ignored.
                val position = adapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                selectedQuestion = position
                selectionHasBeenMade = true
                // Runs before the rebind, so the button label and listener already reflect the new
                // choice when the rows redraw.
                enableCancelButton(questions[selectedQuestion])
                notifyDataSetChanged()
            }
        }

        /**
         * Marks a selection as made and keeps the chosen reason for the caller to read back
         * through selectedResponse.
         */
        fun enableCancelButton(reason: CancelReason) {
            this@ScheduleCancellationQuestionsAdapter.selectionHasBeenMade = true
            this@ScheduleCancellationQuestionsAdapter.selectedResponse = reason

            // Check if service is walk or drop in and the selected cancellation is relisting
            // If service is not walk or drop in then set to normal cancel.
            val isEditReason = serviceType.isWalkOrDropIn()
                    && reason.fullText == "I need to book for a different time"
            val buttonText = if (isEditReason) {
                cancelServiceButton?.resources?.getString(R.string.edit_service_low)
            }else{
                cancelServiceButton?.resources?.getString(R.string.cancel)
            }
            // With no button, the label change is skipped and the listener below is not called, so
            // the choice is only stored in the adapter.
            cancelServiceButton?.text = buttonText
            if(cancelServiceButton!=null) {
                cancellationReasonListener.cancellationReasonSelected(
                    reason = reason,
                    cancelServiceButton = cancelServiceButton
                )
            }
        }

        /**
         * Shows the error layout when turnOn is true and removes it from the layout otherwise.
         */
        fun toggleErrorMessage(turnOn: Boolean) {
            if (turnOn) {
                otherEditInputLayout.isVisible = true
            } else {
                otherEditInputLayout.isGone = true
            }
        }
    }
}
