/*
 * Builds AlertDialogs with a title, a message, a cancel flag and one or two buttons, shows them,
 * and restyles them once they are on screen. Both showDialog overloads create the dialog and pass
 * it to customizeAndShow. That method registers an OnShowListener before calling show. The
 * listener sets the title size, the body margins, line spacing, size and colour, and the button
 * colour and size from resources.
 */
package com.lanvaria.wagandroid554504.ui.view.calendar.utils

import android.content.Context
import android.content.DialogInterface
import android.util.TypedValue
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.lanvaria.wagandroid554504.R

/**
 * Utility object for creating and displaying alert dialogs.
 */

object AlertDialogUtil {

    /**
     * Extra line spacing passed to setLineSpacing, in pixels: none.
     */
    private const val ADD_DEFAULT = 0f
    /**
     * Line height multiplier: each body line is 1.2 times its normal height.
     */
    private const val MULTIPLY_DEFAULT = 1.2f

    /** Displays a simple alert dialog with a positive button. */
    @JvmStatic
    fun showDialog(
        context: Context,
        title: String,
        message: String,
        positiveButtonLabel: String,
        isCancelable: Boolean,
        positiveButtonOnClickListener: DialogInterface.OnClickListener
    ): AlertDialog {
        val dialog = with(AlertDialog.Builder(context)) {
            setTitle(title)
            setMessage(message)
            setCancelable(isCancelable)
            setPositiveButton(positiveButtonLabel, positiveButtonOnClickListener)
            create()
        }
        // A null label tells customizeAndShow to skip the negative button.
        return dialog.customizeAndShow(negativeButtonLabel = null)
    }

    /** Displays a simple alert dialog with a positive and optional negative button. */
    @JvmStatic
    fun showDialog(
        context: Context,
        title: String,
        message: String,
        positiveButtonLabel: String,
        isCancelable: Boolean,
        positiveButtonOnClickListener: DialogInterface.OnClickListener,
        negativeButtonLabel: String,
        negativeButtonOnClickListener: DialogInterface.OnClickListener? = null
    ): AlertDialog {
        val dialog = with(AlertDialog.Builder(context)) {
            setTitle(title)
            setMessage(message)
            setCancelable(isCancelable)
            setPositiveButton(positiveButtonLabel, positiveButtonOnClickListener)
            // The negative button is added only when a listener is given; a label alone adds
            // nothing.
            negativeButtonOnClickListener?.let {
                setNegativeButton(negativeButtonLabel, it)
            }
            create()
        }
        // The label is a non-null String here, so negative-button styling is always attempted,
        // even if no negative button was added.
        return dialog.customizeAndShow(negativeButtonLabel)
    }

    /** Customizes and displays the given [AlertDialog]. */
    @JvmStatic
    fun AlertDialog.customizeAndShow(negativeButtonLabel: Any?): AlertDialog {
        // The listener is set before show so it runs on the first show, when the message, title
        // and button views can be found.
        setOnShowListener {
            initTitle()
            initBody()
            initButton(AlertDialog.BUTTON_POSITIVE)
            if (negativeButtonLabel != null) initButton(AlertDialog.BUTTON_NEGATIVE)
        }
        show()
        return this
    }

    /** Initializes the body text view of the alert dialog. */
    private fun AlertDialog.initBody(
        @DimenRes topMarginId: Int = R.dimen.alertDialogBodyMarginTop,
        @DimenRes bottomMarginId: Int = R.dimen.alertDialogBodyMarginBottom,
        @DimenRes textSizeId: Int = R.dimen.alertDialogBodyTextSize,
        @ColorRes colorId: Int = R.color.alertDialogBodyText,
        multiply: Float = MULTIPLY_DEFAULT,
        add: Float = ADD_DEFAULT
    ) {
        // The cast expects the message's layout params to be LinearLayout params.
        findViewById<TextView>(android.R.id.message)?.let { message ->
            (message.layoutParams as LinearLayout.LayoutParams).apply {
                topMargin = context.resources.getDimensionPixelSize(topMarginId)
                bottomMargin = context.resources.getDimensionPixelSize(bottomMarginId)
                // Asks for a new layout pass so the changed margins take effect.
                message.requestLayout()
                message.setLineSpacing(add, multiply)
                // getDimension returns pixels, so the size is applied as PX to avoid scaling it
                // twice.
                message.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(textSizeId))
                message.setTextColor(ContextCompat.getColor(context, colorId))
            }
        }
    }

    /** Initializes the button (positive or negative) of the alert dialog. */
    private fun AlertDialog.initButton(
        buttonTypeId: Int,
        @ColorRes colorId: Int = R.color.alertDialogButtonText,
        @DimenRes textSizeId: Int = R.dimen.alertDialogButtonTextSize
    ) {
        getButton(buttonTypeId)?.let { button ->
            button.isAllCaps = false
            button.setTextColor(ContextCompat.getColor(context, colorId))
            button.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(textSizeId))
        }
    }

    /** Initializes the title text view of the alert dialog. */
    private fun AlertDialog.initTitle(@DimenRes textSizeId: Int = R.dimen.alertDialogTitleTextSize) {
        // Looks the title up by the app's R.id.alertTitle; if no view is found, the title keeps
        // its default size.
        findViewById<TextView>(R.id.alertTitle)?.let { title ->
            title.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(textSizeId))
        }
    }
}
