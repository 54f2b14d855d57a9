/*
 * Shows a bottom sheet with a title, an optional HTML description and up to two buttons,
 * configured through string and resource IDs. A caller uses one of the two show() functions. These
 * resolve the string IDs with a Context, pack them with the raw colour and drawable IDs into the
 * fragment's arguments Bundle, attach the listener and commit synchronously. onCreateView reads
 * the Bundle back into fields, and onViewCreated hands them to syncUI, which sets visibility,
 * widths, click handlers and button styling. The listener lives only in a field, and clicking
 * either button or dismissing the sheet reports through it.
 */
package com.galtara.owner.ui.fragment.dialogfragment

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lanvaria.wagandroid554504.databinding.DialogFragmentWagCommonBottomSheetBinding
import com.lanvaria.wagandroid554504.util.fromHtml
import com.lanvaria.wagandroid554504.util.gone
import com.lanvaria.wagandroid554504.util.removeUnderlines
import com.lanvaria.wagandroid554504.util.show
import com.lanvaria.wagandroid554504.util.showIf

/**
 * Example usage:
 * WagCommonBottomSheetDialog.show(activity, R.string.title, R.string.description)
 */
class WagCommonBottomSheetDialog : BottomSheetDialogFragment() {

    /**
     * Backing field for the view binding; it is non-null only between onCreateView and
     * onDestroyView, and the binding getter throws if read outside that span.
     */
    private var _binding: DialogFragmentWagCommonBottomSheetBinding? = null
    private val binding get() = _binding!!
    /**
     * Set only by show() after construction and never saved in the arguments, so an instance
     * recreated by the system has no listener; closeDialog and onDetach clear it.
     */
    private var itemClickListener: ItemClickListener? = null
    private var title: String? = null
    private var description: String? = null
    private var okOrCancelButton: String? = null
    /**
     * This and the other three Int fields hold raw resource IDs as read from the arguments: 0 when
     * the key was absent, and null only when there were no arguments at all.
     */
    @ColorRes private var okOrCancelButtonTextColor: Int? = null
    @DrawableRes private var okOrCancelButtonDrawableRes: Int? = null
    private var otherButton: String? = null
    @ColorRes private var otherButtonTextColor: Int? = null
    @DrawableRes private var otherButtonDrawableRes: Int? = null

    /**
     * Callbacks for the two buttons; onOkOrCancelClick also fires when the sheet is dismissed
     * without a button press, see onDismiss.
     */
    interface ItemClickListener {
        fun onOkOrCancelClick()
        fun onOtherButtonClick()
    }

    /**
     * Clears the listener before dismissing so that onDismiss, which also calls the listener,
     * finds it null and the click is not reported a second time.
     */
    private fun closeDialog() {
        this.itemClickListener = null
        dismiss()
    }

    /**
     * Pushes the fields read in onCreateView into the inflated views; it needs binding, so it runs
     * from onViewCreated.
     */
    private fun syncUI() {
        // A null or empty title hides the title view, whereas the description below is hidden only
        // when null, so an empty description still shows an empty view.
        if (title.isNullOrEmpty().not()) {
            binding.titleTextView.show()
            binding.titleTextView.text = title
        } else {
            binding.titleTextView.gone()
        }

        // The description is parsed as HTML; when the result is Spannable its underlines are
        // stripped, otherwise the raw string is shown as plain text.
        description?.also { value ->
            val styledText: Spannable? =
                fromHtml(value).let { text ->
                    if (text is Spannable) text.removeUnderlines()
                    else null
                }
            // LinkMovementMethod makes link spans in the parsed HTML respond to taps.
            binding.descriptionTextView.movementMethod = LinkMovementMethod.getInstance()
            binding.descriptionTextView.text = styledText ?: value
            binding.descriptionTextView.show()
        } ?: binding.descriptionTextView.gone()

        // Each button's visibility follows its label string, and the width checks and styling
        // below depend on this having run first.
        binding.okOrCancelButton.showIf(okOrCancelButton)
        binding.otherActionButton.showIf(otherButton)

        // When only one button remains visible it is stretched to full width; for example, a sheet
        // given only okOrCancelButton gets that button at MATCH_PARENT.
        if (binding.okOrCancelButton.isGone) {
            binding.otherActionButton.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        }
        if (binding.otherActionButton.isGone) {
            binding.okOrCancelButton.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        }

        // Each click reports its own callback, then closes through closeDialog, which keeps
        // onDismiss from also reporting onOkOrCancelClick.
        binding.okOrCancelButton.setOnClickListener {
            itemClickListener?.onOkOrCancelClick()
            closeDialog()
        }
        binding.otherActionButton.setOnClickListener {
            itemClickListener?.onOtherButtonClick()
            closeDialog()
        }

        // Styling comes after visibility is settled because updateButtonBackgroundIfApplicable
        // skips hidden buttons.
        updateButtonBackgroundIfApplicable(
            button = binding.okOrCancelButton,
            textColorRes = this.okOrCancelButtonTextColor,
            backgroundRes = this.okOrCancelButtonDrawableRes,
        )

        updateButtonBackgroundIfApplicable(
            button = binding.otherActionButton,
            textColorRes = this.otherButtonTextColor,
            backgroundRes = this.otherButtonDrawableRes,
        )
    }

    /**
     * Overrides the text colour and background of a visible button when a non-zero resource ID was
     * given, and otherwise leaves the layout's own styling. Example: show(activity, R.string.t)
     * writes no colour key, getInt then returns 0, takeIf turns it into null, and setTextColor is
     * never called.
     */
    private fun updateButtonBackgroundIfApplicable(
        button: Button,
        @ColorRes textColorRes: Int?,
        @DrawableRes backgroundRes: Int?,
    ) {
        if (button.isVisible) {
            // 0 means the resource was not passed in the arguments
            textColorRes?.takeIf { it != 0 }?.also { colorRes ->
                button.setTextColor(ContextCompat.getColor(button.context, colorRes))
            }
            backgroundRes?.takeIf { it != 0 }?.also(button::setBackgroundResource)
        }
    }

    /**
     * Arguments are copied into fields here so syncUI can read them in onViewCreated.
     * Bundle.getInt returns 0 for a missing key, which is why the Int fields treat 0 as not given.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = DialogFragmentWagCommonBottomSheetBinding.inflate(inflater, container, false)
        title = arguments?.getString(ARG_TITLE)
        description = arguments?.getString(ARG_DESCRIPTION)

        okOrCancelButton = arguments?.getString(ARG_OK_CANCEL_BUTTON)
        okOrCancelButtonTextColor = arguments?.getInt(ARG_OK_CANCEL_BUTTON_TEXT_COLOR)
        okOrCancelButtonDrawableRes = arguments?.getInt(ARG_OK_CANCEL_BUTTON_BACKGROUND_RES)

        otherButton = arguments?.getString(ARG_OTHER_BUTTON)
        otherButtonTextColor = arguments?.getInt(ARG_OTHER_BUTTON_TEXT_COLOR)
        otherButtonDrawableRes = arguments?.getInt(ARG_OTHER_BUTTON_BACKGROUND_RES)
        return binding.root
    }

    /**
     * Dropping the binding once the view is destroyed lets the view hierarchy be released while
     * the fragment instance lives on.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Clearing the listener here stops the fragment from holding the caller's listener after it
     * leaves its host.
     */
    override fun onDetach() {
        super.onDetach()
        itemClickListener = null
    }

    /**
     * Reports a dismissal without a button press, such as a swipe down or back press, as
     * onOkOrCancelClick; after a button click the listener is already null, so nothing is called.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        itemClickListener?.onOkOrCancelClick()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        syncUI()
    }

    companion object {
        /**
         * Fragment tag used both to commit the sheet and to detect one already showing.
         */
        const val TAG = "WagCommonBottomSheetDialog"

        /**
         * Shows the sheet in the activity's fragment manager unless one with TAG is already there.
         * showNow commits synchronously, so a second call right after this one finds the first
         * sheet and does nothing.
         */
        @JvmStatic
        fun show(
            activity: FragmentActivity,
            @StringRes title: Int,
            @StringRes description: Int? = null,
            @StringRes okOrCancelButton: Int? = null,
            @ColorRes okOrCancelButtonTextColor: Int? = null,
            @DrawableRes okOrCancelButtonBackgroundRes: Int? = null,
            @StringRes otherActionButton: Int? = null,
            @ColorRes okOtherButtonTextColor: Int? = null,
            @DrawableRes okOtherButtonBackgroundRes: Int? = null,
            itemClickListener: ItemClickListener? = null
        ) {
            val fragmentManager: FragmentManager = activity.supportFragmentManager
            if (fragmentManager.findFragmentByTag(TAG) == null) {
                newInstance().also {
                    setArguments(
                        context = activity,
                        dialog = it,
                        title = title,
                        description = description,
                        okOrCancelButton = okOrCancelButton,
                        okOrCancelButtonTextColor = okOrCancelButtonTextColor,
                        okOrCancelButtonBackgroundRes = okOrCancelButtonBackgroundRes,
                        otherActionButton = otherActionButton,
                        okOtherButtonTextColor = okOtherButtonTextColor,
                        okOtherButtonBackgroundRes = okOtherButtonBackgroundRes,
                    )
                    it.itemClickListener = itemClickListener
                }.showNow(fragmentManager, TAG)
            }
        }

        /**
         * Same as the activity variant, but it uses the fragment's child fragment manager, so the
         * sheet belongs to that fragment, and it does nothing if the fragment is not added.
         */
        @JvmStatic
        fun show(
            fragment: Fragment,
            @StringRes title: Int,
            @StringRes description: Int? = null,
            @StringRes okOrCancelButton: Int? = null,
            @ColorRes okOrCancelButtonTextColor: Int? = null,
            @DrawableRes okOrCancelButtonBackgroundRes: Int? = null,
            @StringRes otherActionButton: Int? = null,
            @ColorRes okOtherButtonTextColor: Int? = null,
            @DrawableRes okOtherButtonBackgroundRes: Int? = null,
            itemClickListener: ItemClickListener? = null
        ) {
            val fragmentManager: FragmentManager = fragment.childFragmentManager
            if (fragment.isAdded && fragmentManager.findFragmentByTag(TAG) == null) {
                newInstance().also {
                    if (fragment.context != null) {
                        setArguments(
                            context = fragment.requireContext(),
                            dialog = it,
                            title = title,
                            description = description,
                            okOrCancelButton = okOrCancelButton,
                            okOrCancelButtonTextColor = okOrCancelButtonTextColor,
                            okOrCancelButtonBackgroundRes = okOrCancelButtonBackgroundRes,
                            otherActionButton = otherActionButton,
                            okOtherButtonTextColor = okOtherButtonTextColor,
                            okOtherButtonBackgroundRes = okOtherButtonBackgroundRes,
                        )
                    }
                    it.itemClickListener = itemClickListener
                }.showNow(fragmentManager, TAG)
            }
        }

        @JvmStatic
        private fun newInstance(): WagCommonBottomSheetDialog = WagCommonBottomSheetDialog()

        /**
         * Resolves string IDs to text with the given Context now, so the Bundle holds plain
         * strings, while colour and drawable IDs are stored as raw ints and resolved later in the
         * button's context. A null optional value leaves its key out, which onCreateView reads
         * back as null for strings and 0 for ints.
         */
        private fun setArguments(
            context: Context,
            dialog: WagCommonBottomSheetDialog,
            @StringRes title: Int,
            @StringRes description: Int?,
            @StringRes okOrCancelButton: Int?,
            @ColorRes okOrCancelButtonTextColor: Int?,
            @DrawableRes okOrCancelButtonBackgroundRes: Int?,
            @StringRes otherActionButton: Int?,
            @ColorRes okOtherButtonTextColor: Int?,
            @DrawableRes okOtherButtonBackgroundRes: Int?,
        ) {
            dialog.arguments = Bundle().also {
                // The title is required and always written.
                it.putString(ARG_TITLE, context.getString(title))
                if (description != null) it.putString(ARG_DESCRIPTION, context.getString(description))
                if (okOrCancelButton != null) it.putString(ARG_OK_CANCEL_BUTTON, context.getString(okOrCancelButton))
                if (okOrCancelButtonTextColor != null) it.putInt(ARG_OK_CANCEL_BUTTON_TEXT_COLOR, okOrCancelButtonTextColor)
                if (okOrCancelButtonBackgroundRes != null) it.putInt(ARG_OK_CANCEL_BUTTON_BACKGROUND_RES, okOrCancelButtonBackgroundRes)
                if (otherActionButton != null) it.putString(ARG_OTHER_BUTTON, context.getString(otherActionButton))
                if (okOtherButtonTextColor != null) it.putInt(ARG_OTHER_BUTTON_TEXT_COLOR, okOtherButtonTextColor)
                if (okOtherButtonBackgroundRes != null) it.putInt(ARG_OTHER_BUTTON_BACKGROUND_RES, okOtherButtonBackgroundRes)
            }
        }

        /**
         * Bundle keys shared by setArguments and onCreateView; both sides must use the same
         * constant for a value to survive the round trip.
         */
        private const val ARG_TITLE = "ARG_TITLE"
        private const val ARG_DESCRIPTION = "ARG_DESCRIPTION"

        private const val ARG_OK_CANCEL_BUTTON = "ARG_OK_CANCEL_BUTTON"
        private const val ARG_OK_CANCEL_BUTTON_TEXT_COLOR = "ARG_OK_CANCEL_BUTTON_TEXT_COLOR"
        private const val ARG_OK_CANCEL_BUTTON_BACKGROUND_RES = "ARG_OK_CANCEL_BUTTON_BACKGROUND_RES"

        private const val ARG_OTHER_BUTTON = "ARG_OTHER_BUTTON"
        private const val ARG_OTHER_BUTTON_TEXT_COLOR = "ARG_OTHER_BUTTON_TEXT_COLOR"
        private const val ARG_OTHER_BUTTON_BACKGROUND_RES = "ARG_OTHER_BUTTON_BACKGROUND_RES"
    }
}
