/*
 * Builds a screen that shows a message passed in through the fragment arguments, plus an exit
 * button, both styled from the shared style. The message is read back from the arguments when the
 * view is created, so newInstance is how a caller sets it.
 */
package co.lorbemex.android

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.Keep
import co.lorbemex.android.libs.FancyButtons.FancyButton

/** Shows a menu's message channel: the text configured for it, and a button that closes the support screen. */
class MessageFragment @Keep constructor() : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.ujet_fragment_survey_success, container, false)
        UiStyler.applyFragmentBackground(style, root)
        root.findViewById<TextView>(R.id.message).apply {
            // This is null when the fragment was created without newInstance, which leaves the
            // text empty.
            text = arguments?.getString(ARG_MESSAGE)
            setTextColor(style.primaryTextColor)
        }
        root.findViewById<FancyButton>(R.id.exit_button).apply {
            UiStyler.applyPrimaryButton(style, this)
            // This finishes the whole host activity, not just this fragment.
            setOnClickListener { activity?.finish() }
        }
        return root
    }

    companion object {
        private const val ARG_MESSAGE = "message"

        @JvmStatic
        fun newInstance(message: String?) = MessageFragment().apply {
            arguments = Bundle().apply { putString(ARG_MESSAGE, message) }
        }
    }
}

/** The channel screen's name for the same fragment. */
typealias MessageFragments = MessageFragment
