/*
 * Shows questions as checkbox rows in a RecyclerView and reports which ones are selected to an
 * OnItemSelectedListener. The adapter keeps no selection state, so the listener is the only record
 * of what is selected. Callers pass the full list to updateQuestionnaire, which redraws every row.
 * Each bind sets the row's title and checked state from the question, adds an icon picked by
 * matching text in the identifier, and reports the question's initial state. Only later taps by
 * the user report changes.
 */
package com.galtara.owner.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.databinding.CheckboxRowBinding
import com.lanvaria.wagandroid554504.util.setStartDrawableIcon
import com.galtara.commons.util.changeColor
import com.galtara.owner.api.response.overnight.Question

class OvernightQuestionnaireAdapter(
    val listener: OnItemSelectedListener
) :
    RecyclerView.Adapter<OvernightQuestionnaireAdapter.QuestionsViewHolder>() {
    /**
     * The backing list read by getItemCount and onBindViewHolder; updateQuestionnaire replaces its
     * contents.
     */
    var questions = mutableListOf<Question>()
    override fun onBindViewHolder(holder: QuestionsViewHolder, position: Int) {
        holder.bind(questions[position], listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestionsViewHolder {
        val inRowBinding =
            CheckboxRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return QuestionsViewHolder(inRowBinding)
    }

    inner class QuestionsViewHolder(val itemBinding: CheckboxRowBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(question: Question, listener: OnItemSelectedListener) {
            itemBinding.infoCheckBox.text = question.title
            itemBinding.infoCheckBox.contentDescription = question.title
            itemBinding.infoCheckBox.isChecked = question.shouldChecked
            // add the pre-populated overnight preferences icons
            setOvernightPreferencesIcons(this, question)
            // track each item's initial toggle state
            if (question.shouldChecked) listener.addToggleItemToSelectedList(question) else listener.removeToggleItemToSelectedList(
                question
            )
            // The listener is attached after isChecked is set, so setting the checked state in
            // this bind does not trigger this new callback.
            itemBinding.infoCheckBox.setOnCheckedChangeListener { button, b ->
                handleCheckedChanged(listener, question, button, b)
            }
        }

        private fun handleCheckedChanged(
            listener: OnItemSelectedListener,
            question: Question,
            button: CompoundButton,
            b: Boolean
        ) {
            // A recycled row still has the previous binding's listener when isChecked is set at
            // bind time, and that listener would fire with the old question. Checking isPressed
            // ignores changes made from code and only acts on real taps.
            if (button.isPressed) {
                if (b) listener.addToggleItemToSelectedList(question) else listener.removeToggleItemToSelectedList(
                    question
                )
            }
        }
    }

    /** adds overnight preferences icons matching the question identifier **/
    private fun setOvernightPreferencesIcons(holder: QuestionsViewHolder, question: Question) {
        question.apply {
            // Only the first matching branch runs, and matching ignores case. For an identifier
            // with no match, this method sets no icon.
            when {
                identifier.contains("boarding should send updates", ignoreCase = true) ||
                        identifier.contains("sitting should send updates", ignoreCase = true) -> {
                    holder.itemBinding.infoCheckBox.setStartDrawableIcon(R.drawable.ic_media_updates)
                }
                identifier.contains("sitting shots up to date", ignoreCase = true) -> {
                    holder.itemBinding.infoCheckBox.setStartDrawableIcon(R.drawable.ic_shots)
                }
                identifier.contains("sitting sitter should stay over", ignoreCase = true) -> {
                    holder.itemBinding.infoCheckBox.setStartDrawableIcon(R.drawable.ic_overnight_stay)
                    // This is the only branch that also appends the overnight price line to the
                    // row text.
                    setOvernightSittingCharge(holder)
                }
                identifier.contains("sitting other dogs are ok", ignoreCase = true) -> {
                    holder.itemBinding.infoCheckBox.setStartDrawableIcon(R.drawable.ic_dog_ok)
                }
                identifier.contains("sitting dog is friendly with others", ignoreCase = true) -> {
                    holder.itemBinding.infoCheckBox.setStartDrawableIcon(R.drawable.ic_friendly)
                }
                identifier.contains("sitting guests ok", ignoreCase = true) -> {
                    holder.itemBinding.infoCheckBox.setStartDrawableIcon(R.drawable.ic_host)
                }
                identifier.contains("sitting leaving dog alone ok", ignoreCase = true) -> {
                    holder.itemBinding.infoCheckBox.setStartDrawableIcon(R.drawable.ic_alone_dog)
                }
                identifier.contains("sitting needs smoke free home", ignoreCase = true) -> {
                    holder.itemBinding.infoCheckBox.setStartDrawableIcon(R.drawable.ic_smoke_free)
                }
                identifier.contains("sitting needs fenced in yard", ignoreCase = true) -> {
                    holder.itemBinding.infoCheckBox.setStartDrawableIcon(R.drawable.ic_fence)
                }
            }
        }
    }

    /** sets inline second bold text **/
    private fun setOvernightSittingCharge(holder: QuestionsViewHolder) {
        // The text read here is the title that bind has just set, so the price line is added once
        // per bind and not stacked.
        val existingText = holder.itemBinding.infoCheckBox.text.toString()
        if (existingText.isNotEmpty()) {
            val newString =
                "$existingText\n${holder.itemBinding.root.context.getString(R.string.overnight_sitting_price)}"
            // The styled range starts at the end of the title. For a title "Stay over" (9
            // characters), it runs from the newline at index 9 to the end, so only the price line
            // is recoloured and bolded.
            holder.itemBinding.infoCheckBox.text = newString.changeColor(
                holder.itemBinding.root.context,
                existingText.length,
                newString.length,
                color = R.color.blue1_overnight,
                shouldBold = true
            )
        }
    }

    override fun getItemCount() = questions.size
    /**
     * The items are copied into this adapter's own list, so later changes to the caller's list
     * have no effect until the next update. A full redraw rebinds every visible row, and each one
     * reports its initial state again.
     */
    fun updateQuestionnaire(questions: List<Question>) {
        this.questions.clear()
        this.questions.addAll(questions)
        notifyDataSetChanged()
    }

    /**
     * The owner implements this to hold the selected questions; bind and user taps are the only
     * callers.
     */
    interface OnItemSelectedListener {
        fun addToggleItemToSelectedList(question: Question)
        fun removeToggleItemToSelectedList(question: Question)
    }
}
