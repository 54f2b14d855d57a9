/*
 * Shows a bottom sheet with an optional title, subtitle, description and two action buttons, built
 * from string resources passed to the companion's show overloads. The show methods resolve those
 * resources into a Bundle of strings, attach the listener directly to the new instance, and
 * display it at once under a fixed tag, returning early if a sheet with that tag already exists.
 * onCreateView reads the Bundle back into fields and formats the price into the subtitle, then
 * onViewCreated picks the header image and binds text and click handlers. When the host activity
 * is a PremiumCancelActivity, the header image changes and the description is rendered as spanned
 * text.
 */
package com.galtara.owner.ui.fragment.dialogfragment

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.databinding.DialogFragmentWagPremiumTakeOverBinding
import com.lanvaria.wagandroid554504.util.showIf
import com.galtara.commons.util.ImageUtils
import com.galtara.commons.util.getSpannedText
import com.galtara.owner.ui.activity.premium.PremiumCancelActivity
import java.util.Locale
import kotlin.jvm.JvmStatic
import timber.log.Timber

class WagPremiumBottomSheetCommonDialog : BottomSheetDialogFragment() {

    private var _binding: DialogFragmentWagPremiumTakeOverBinding? = null

    /**
     * Set directly by show rather than stored in arguments, so an instance rebuilt through the
     * no-argument constructor has no listener and its clicks notify nobody.
     */
    private var itemClickListener: ItemClickListener? = null
    private var title: String? = null
    private var subTitle: String? = null
    private var price: String? = null
    private var okOrCancelButton: String? = null
    private var otherButton: String? = null

    private var description: String? = null

    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that window throws
     * because the backing field is null.
     */
    private val binding: DialogFragmentWagPremiumTakeOverBinding
        get() = _binding!!

    /**
     * The listener is cleared before dismissing so that onDismiss, which also calls
     * onOkOrCancelClick, does not report a second event after a button press.
     */
    private fun closeDialog() {
        this.itemClickListener = null
        this.dismiss()
    }

    private fun syncUI() {
        binding.titleTextView.showIf(title)
        binding.subTitleTextView.showIf(subTitle)
        // The description is only bound while a context exists, which holds during onViewCreated.
        context?.let {
            if (activity is PremiumCancelActivity) {
                // When the description is null or empty in this branch, showIf is never called, so
                // the description view keeps whatever state the layout gives it.
                if (!description.isNullOrEmpty()) {
                    binding.descriptionTextView.showIf(
                        description.toString().getSpannedText()!!
                    )
                }
            } else {
                // Outside the cancel activity the raw string is passed as is, so any markup in it
                // is shown literally.
                binding.descriptionTextView.showIf(description)
            }
        }
        binding.okOrCancelTextView.showIf(okOrCancelButton)
        binding.otherActionTextView.showIf(otherButton)
        // Each button reports to the listener first and only then closes, because closeDialog
        // drops the listener.
        binding.okOrCancelTextView.setOnClickListener {
            itemClickListener?.onOkOrCancelClick()
            closeDialog()
        }
        binding.otherActionTextView.setOnClickListener {
            itemClickListener?.onOtherButtonClick()
            closeDialog()
        }
    }

    private fun toggleHeaderImage() {
        // The header drawable depends only on the host activity's type: the cancel image for
        // PremiumCancelActivity, the active-premium image otherwise.
        context?.let { ctx ->
            if (activity is PremiumCancelActivity) {
                Timber.i("activity is: $activity")
                ImageUtils.setImageDrawable(
                    ctx.resources,
                    binding.premiumActiveImageView,
                    R.drawable.ic_premium_cancel
                )
            } else {
                ImageUtils.setImageDrawable(
                    ctx.resources,
                    binding.premiumActiveImageView,
                    R.drawable.ic_icon_wag_premium_active
                )
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        this._binding = DialogFragmentWagPremiumTakeOverBinding.inflate(
            inflater,
            container,
            false
        )
        // Arguments are null when setArguments was skipped, in which case every text field stays
        // null.
        arguments?.let {
            price = it.getString(ARG_PRICE)
            title = it.getString(ARG_TITLE)
            subTitle = it.getString(ARG_SUBTITLE)
            // The subtitle acts as a format string with the price as its argument, e.g. "Only %s a
            // month" with "$9.99" gives "Only $9.99 a month"; with no price the subtitle is shown
            // unformatted.
            if (subTitle != null && price != null) {
                subTitle = String.format(Locale.US, subTitle!!, price)
            }
            description = it.getString(ARG_DESCRIPTION)
            okOrCancelButton = it.getString(ARG_OK_CANCEL_BUTTON)
            otherButton = it.getString(ARG_OTHER_BUTTON)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toggleHeaderImage()
        syncUI()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so the destroyed view hierarchy is not held past this point.
        this._binding = null
    }

    override fun onDetach() {
        super.onDetach()
        itemClickListener = null
    }

    // Dismissing the sheet without pressing a button is reported as ok/cancel
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // After a button press the listener is already null, so this fires only for dismissals
        // such as swiping down, back, or a tap outside.
        itemClickListener?.onOkOrCancelClick()
    }

    interface ItemClickListener {
        fun onOtherButtonClick()
        fun onOkOrCancelClick()
    }

    companion object {
        /**
         * Used both to look up an existing sheet and to show a new one, which keeps at most one
         * sheet per fragment manager.
         */
        private val TAG = WagPremiumBottomSheetCommonDialog::class.java.simpleName
        private const val ARG_TITLE = "ARG_TITLE"
        private const val ARG_SUBTITLE = "ARG_SUBTITLE"
        private const val ARG_DESCRIPTION = "ARG_DESCRIPTION"
        private const val ARG_PRICE = "ARG_PRICE"
        private const val ARG_OTHER_BUTTON = "ARG_OTHER_BUTTON"
        private const val ARG_OK_CANCEL_BUTTON = "ARG_OK_CANCEL_BUTTON"

        @JvmStatic
        private fun newInstance(): WagPremiumBottomSheetCommonDialog {
            return WagPremiumBottomSheetCommonDialog()
        }

        @JvmStatic
        fun show(
            fragment: Fragment,
            @StringRes title: Int,
            @StringRes subTitle: Int?,
            @StringRes description: Int?,
            @StringRes okOrCancelButton: Int?,
            @StringRes otherActionButton: Int?,
            itemClickListener: ItemClickListener?
        ) {
            // Delegates with a null price, so the subtitle is not formatted.
            show(
                fragment, title, subTitle, description, null, okOrCancelButton, otherActionButton,
                itemClickListener
            )
        }

        @JvmStatic
        fun show(
            fragmentActivity: FragmentActivity,
            @StringRes title: Int,
            @StringRes subTitle: Int?,
            @StringRes description: Int?,
            @StringRes okOrCancelButton: Int?,
            @StringRes otherActionButton: Int?,
            itemClickListener: ItemClickListener?
        ) {
            show(
                fragmentActivity, title, subTitle, description, null, okOrCancelButton, otherActionButton,
                itemClickListener
            )
        }

        @JvmStatic
        fun show(
            fragment: Fragment,
            @StringRes title: Int,
            @StringRes subTitle: Int?,
            @StringRes description: Int?,
            price: String?,
            @StringRes okOrCancelButton: Int?,
            @StringRes otherActionButton: Int?,
            itemClickListener: ItemClickListener?
        ) {
            val fm = fragment.childFragmentManager
            val existingFragment = fm.findFragmentByTag(TAG)
            // Unlike the activity overload, this also refuses when the host fragment is not added,
            // since its child fragment manager cannot show anything then.
            if (!fragment.isAdded || existingFragment != null) {
                return
            }
            val instance = newInstance()
            // Arguments are attached only when the fragment has a context; otherwise the sheet
            // opens with no texts.
            fragment.context?.let { ctx ->
                setArguments(
                    ctx,
                    instance,
                    price,
                    title,
                    subTitle,
                    description,
                    okOrCancelButton,
                    otherActionButton
                )
            }
            instance.itemClickListener = itemClickListener
            // showNow commits synchronously, so an immediate second show call already finds the
            // tag and returns.
            instance.showNow(fm, TAG)
        }

        @JvmStatic
        fun show(
            fragmentActivity: FragmentActivity,
            @StringRes title: Int,
            @StringRes subTitle: Int?,
            @StringRes description: Int?,
            price: String?,
            @StringRes okOrCancelButton: Int?,
            @StringRes otherActionButton: Int?,
            itemClickListener: ItemClickListener?
        ) {
            val fm = fragmentActivity.supportFragmentManager
            val existingFragment = fm.findFragmentByTag(TAG)
            if (existingFragment != null) {
                return
            }
            val instance = newInstance()
            setArguments(
                fragmentActivity,
                instance,
                price,
                title,
                subTitle,
                description,
                okOrCancelButton,
                otherActionButton
            )
            instance.itemClickListener = itemClickListener
            instance.showNow(fm, TAG)
        }

        private fun setArguments(
            context: Context,
            instance: WagPremiumBottomSheetCommonDialog,
            price: String?,
            @StringRes titleRes: Int,
            @StringRes subTitleRes: Int?,
            @StringRes descriptionTitleRes: Int?,
            @StringRes okOrCancelButtonRes: Int?,
            @StringRes otherActionButtonRes: Int?
        ) {
            // Resources are resolved here with the caller's context, so the sheet receives ready
            // strings; each optional resource that is null is left out, and its later getString
            // returns null.
            val bundle = Bundle()
            // Stored raw and possibly null; it is only used as the subtitle's format argument.
            bundle.putString(ARG_PRICE, price)
            bundle.putString(ARG_TITLE, context.getString(titleRes))
            if (subTitleRes != null) {
                bundle.putString(ARG_SUBTITLE, context.getString(subTitleRes))
            }
            if (descriptionTitleRes != null) {
                bundle.putString(ARG_DESCRIPTION, context.getString(descriptionTitleRes))
            }
            if (okOrCancelButtonRes != null) {
                bundle.putString(ARG_OK_CANCEL_BUTTON, context.getString(okOrCancelButtonRes))
            }
            if (otherActionButtonRes != null) {
                bundle.putString(ARG_OTHER_BUTTON, context.getString(otherActionButtonRes))
            }
            instance.arguments = bundle
        }
    }
}
