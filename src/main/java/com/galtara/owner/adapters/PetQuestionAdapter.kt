/*
 * Shows a list of yes/no questions about a pet as tappable rows, each with an icon picked from the
 * question's identifier and a background that shows whether the answer is yes. update() swaps in
 * the whole list and redraws every row. bind() fills a row and attaches a click handler that flips
 * the question's value in place and repaints that row. Because the toggle writes into the
 * WagQuestion object held in questionList, a row that scrolls away and is bound again still shows
 * the flipped state.
 */
package com.galtara.owner.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.databinding.ItemPetQuestionBinding
import com.galtara.owner.api.response.WagQuestion

class PetQuestionAdapter : RecyclerView.Adapter<PetQuestionAdapter.PetQuestionViewHolder>() {
    /**
     * Read once per adapter and compared against JELLY_BEAN in updateQuestionSelectedUi to choose
     * which background setter to call.
     */
    val sdk = android.os.Build.VERSION.SDK_INT
    var type = QuestionType.WALK_QUESTION
    var questionList = listOf<WagQuestion>()

    inner class PetQuestionViewHolder(val itemBinding: ItemPetQuestionBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        val icon: ImageView = itemBinding.questionIcon
        val question: TextView = itemBinding.questionTextView
        val questionLayout: ConstraintLayout = itemBinding.questionLayout

        fun bind(wagQuestion: WagQuestion) {
            icon.setImageResource(setIconToQuestion(wagQuestion))
            question.text = wagQuestion.title
            updateQuestionSelectedUi(wagQuestion, questionLayout)
            // The listener captures this row's question, and each bind replaces the previous
            // listener on a reused holder, so a tap toggles the question currently shown.
            questionLayout.setOnClickListener {
                wagQuestion.value = !wagQuestion.value
                updateQuestionSelectedUi(wagQuestion, questionLayout)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PetQuestionViewHolder {
        val listItem =
            ItemPetQuestionBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return PetQuestionViewHolder(listItem)
    }

    override fun getItemCount() = questionList.size

    override fun onBindViewHolder(holder: PetQuestionViewHolder, position: Int) {
        holder.bind(questionList[position])
    }

    /**
     * Maps a known identifier to its drawable; for example "dmHomeShy" gives ic_question_shy, and
     * any identifier not listed here falls back to ic_friendly.
     */
    fun setIconToQuestion(wagQuestion: WagQuestion) =
        when (wagQuestion.identifier) {
            "dmWalkEat" -> R.drawable.ic_tries_to_eat_things
            "dmWalkDirt" -> R.drawable.ic_question_dig_dirt
            "dmWalkScared" -> R.drawable.ic_question_car
            "dmWalkLeashTrained" -> R.drawable.ic_question_is_leash_trained
            "dmWalkPullLeash" -> R.drawable.ic_question_pulls_leash
            "dmHomeRushOut" -> R.drawable.ic_question_rush_out
            "dmHomePees" -> R.drawable.ic_question_pees
            "dmHomeProtect" -> R.drawable.ic_question_protect
            "dmHomeShy" -> R.drawable.ic_question_shy
            "dmWalkChase" -> R.drawable.ic_question_chases
            "dmWalkInteraction" -> R.drawable.ic_question_walk_interation
            "dmWalkJump" -> R.drawable.ic_question_walk_jump
            else -> R.drawable.ic_friendly
        }

    /**
     * The adapter keeps the caller's list reference, so toggles change the caller's WagQuestion
     * objects; notifyDataSetChanged rebinds every row because no per-item change is worked out.
     */
    fun update(newType: QuestionType, questions: List<WagQuestion>) {
        this.type = newType
        this.questionList = questions
        this.notifyDataSetChanged()
    }

    //Updates question background according to boolean
    fun updateQuestionSelectedUi(wagQuestion: WagQuestion, layout: View) {
        // Both branches set the background every time, so a recycled row never keeps the previous
        // question's look: true gives the green oval, false the white one with gray borders.
        if (wagQuestion.value) {
            // View.setBackground exists only from API 16 (JELLY_BEAN), so older devices go through
            // the deprecated setBackgroundDrawable with the same drawable.
            if (sdk < android.os.Build.VERSION_CODES.JELLY_BEAN) {
                layout.setBackgroundDrawable(
                    ContextCompat.getDrawable(
                        layout.context,
                        R.drawable.bg_lite_green_wag_green_borders_oval
                    )
                )
            } else {

                layout.background = ContextCompat.getDrawable(
                    layout.context,
                    R.drawable.bg_lite_green_wag_green_borders_oval
                )
            }
        } else {
            if (sdk < android.os.Build.VERSION_CODES.JELLY_BEAN) {
                layout.setBackgroundDrawable(
                    ContextCompat.getDrawable(
                        layout.context,
                        R.drawable.bg_white_gray_borders_oval
                    )
                )
            } else {
                layout.background = ContextCompat.getDrawable(
                    layout.context,
                    R.drawable.bg_white_gray_borders_oval

                )
            }
        }
    }
}
