/*
 * Shows a platform AlertDialog built only from values stored in its arguments bundle, so the text
 * and buttons survive re-creation of the fragment. newInstance packs the options into arguments
 * and onCreateDialog reads them back. Each button or a cancellation calls sendResult, which posts
 * a Result to the parent fragment manager. A listener reads that Result back from the posted
 * bundle with getResult.
 */
package co.lorbemex.android

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A dialog fragment that provides some of common alert dialog options: title, message, cancellable state,
 * positive/negative buttons
 *
 * The fragment sends the results as a fragment result through the parent fragment manager
 */
@Instrumented
internal class BasicAlertDialogFragment : DialogFragment() {

    /**
     * The outcomes a caller can receive: one per button, and CANCELED for a cancel rather than a
     * button press.
     */
    internal enum class Result {
        CANCELED, POSITIVE, NEGATIVE
    }

    companion object {

        private const val ARG_REQUEST_KEY = "ARG_REQUEST_KEY"
        private const val ARG_TITLE = "ARG_TITLE"
        private const val ARG_MESSAGE = "ARG_MESSAGE"
        private const val ARG_POSITIVE_BUTTON = "ARG_POSITIVE_BUTTON"
        private const val ARG_NEGATIVE_BUTTON = "ARG_NEGATIVE_BUTTON"
        private const val ARG_CANCELABLE = "ARG_CANCELABLE"
        private const val ARG_RESULT = "KEY_RESULT"

        /**
         * The answer is sent as a fragment result under requestKey; without one nothing is sent.
         */
        fun newInstance(
            title: String? = null,
            message: String,
            positiveButton: String? = null,
            negativeButton: String? = null,
            cancelable: Boolean = true,
            requestKey: String? = null,
        ): BasicAlertDialogFragment = BasicAlertDialogFragment().apply {
            arguments = bundleOf(
                ARG_REQUEST_KEY to requestKey,
                ARG_TITLE to title,
                ARG_MESSAGE to message,
                ARG_POSITIVE_BUTTON to positiveButton,
                ARG_NEGATIVE_BUTTON to negativeButton,
                ARG_CANCELABLE to cancelable
            )
        }

        /**
         * Throws IllegalArgumentException with the message below when the bundle lacks the result
         * entry, such as a result posted by another fragment under the same key.
         */
        fun getResult(fragmentResultBundle: Bundle): Result =
            requireNotNull(
                fragmentResultBundle.getSerializable(ARG_RESULT)
            ) { "getResult(Bundle) called with a bundle that is not obtained from the fragment result of BasicAlertDialogFragment" } as Result
    }

    /**
     * Posts to parentFragmentManager, so the listener must be registered there under the same
     * request key. With no key the result is dropped and Unit is returned.
     */
    private fun sendResult(result: Result): Unit = arguments?.getString(ARG_REQUEST_KEY)?.let {
        parentFragmentManager.setFragmentResult(
            it,
            bundleOf(ARG_RESULT to result)
        )
    } ?: Unit

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // newInstance always stores the flag, so the true fallback applies only when arguments are
        // absent.
        isCancelable = arguments?.getBoolean(ARG_CANCELABLE) ?: true
        return AlertDialog.Builder(activity).apply {
            arguments?.getString(ARG_TITLE)?.let(::setTitle)
            arguments?.getString(ARG_MESSAGE)?.let(::setMessage)
            // A button appears only when its label was given, and each click posts its own Result.
            arguments?.getString(ARG_POSITIVE_BUTTON)?.let {
                setPositiveButton(it) { _, _ -> sendResult(Result.POSITIVE) }
            }
            arguments?.getString(ARG_NEGATIVE_BUTTON)?.let {
                setNegativeButton(it) { _, _ -> sendResult(Result.NEGATIVE) }
            }
            arguments?.getBoolean(ARG_CANCELABLE)?.let {
                setOnCancelListener { sendResult(Result.CANCELED) }
            }
        }.create()
    }
}
