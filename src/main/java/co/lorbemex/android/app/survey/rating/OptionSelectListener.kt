package co.lorbemex.android.app.survey.rating

import co.lorbemex.android.ValidAnswer

/**
 * Passes the key of the selected option to the survey presenter
 */
internal class OptionSelectListener(
    private val options: List<ValidAnswer>,
    private val fragment: SurveyFragment,
    private val index: Int
) : (Int) -> Unit {

    override fun invoke(position: Int) {
        // Position indexes the shown options list; an option with no key records no answer.
        val key = options[position].key
        if (key != null) {
            // index is the question number the answer is stored under.
            fragment.presenter.setAnswer(index, key)
        }
    }
}
