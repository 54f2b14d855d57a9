/*
 * Kotlin DSL for showing MaterialAlertDialogBuilder dialogs from an IxrenoActivity: alert makes a
 * non-cancelable builder, runs the caller's block on it, then shows it. Inside the block,
 * positiveButton, neutralButton and negativeButton each attach a labelled button, wrapping its
 * click handler in DialogButtonClickListener. By default that handler just dismisses the dialog.
 */
@file:JvmName("DialogKt")

package ai.ixreno.extensions

import ai.ixreno.IxrenoActivity
import android.content.DialogInterface
import app.ui.dialog.DialogButtonClickListener
import androidx.annotation.StyleRes
import com.google.android.material.dialog.MaterialAlertDialogBuilder

fun IxrenoActivity.alert(
    @StyleRes themeResId: Int = 0,
    dialogBuilder: MaterialAlertDialogBuilder.() -> Unit
) {
    val builder = MaterialAlertDialogBuilder(this, themeResId)
    // This is set before dialogBuilder runs, so a setCancelable call inside the caller's block
    // overrides it.
    builder.setCancelable(false)
    builder.dialogBuilder()
    builder.create()
    builder.show()
}



fun MaterialAlertDialogBuilder.positiveButton(
    text: String = "Yes",
    handleClick: (dialogInterface: DialogInterface) -> Unit = PositiveDismissHandler
) {
    this.setPositiveButton(text, DialogButtonClickListener(0, handleClick))
}

fun MaterialAlertDialogBuilder.neutralButton(
    text: String = "OK",
    handleClick: (dialogInterface: DialogInterface) -> Unit = NeutralDismissHandler
) {
    this.setNeutralButton(text, DialogButtonClickListener(2, handleClick))
}

fun MaterialAlertDialogBuilder.negativeButton(
    text: String = "No",
    handleClick: (dialogInterface: DialogInterface) -> Unit = NegativeDismissHandler
) {
    this.setNegativeButton(text, DialogButtonClickListener(1, handleClick))
}

// Click bodies that app.ui.dialog.DialogButtonClickListener hands each button's handler to.
fun onPositiveClick(handleClick: (DialogInterface) -> Unit, dialogInterface: DialogInterface, which: Int) = handleClick(dialogInterface)

/**
 * Each of these ignores which and simply passes the dialog to handleClick.
 */
fun onNeutralClick(handleClick: (DialogInterface) -> Unit, dialogInterface: DialogInterface, which: Int) = handleClick(dialogInterface)

fun onNegativeClick(handleClick: (DialogInterface) -> Unit, dialogInterface: DialogInterface, which: Int) = handleClick(dialogInterface)
