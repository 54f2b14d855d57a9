/*
 * Lets any Context show a DialogFragment through its activity's fragment manager, tagged with the
 * fragment's own tag.
 */
@file:JvmName("AlertDialogUtilKt")

package com.lanvaria.wagandroid554504.ui.view.calendar.utils

import android.content.Context
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

/**
 * Extension function to display a [DialogFragment].
 */
fun Context.showDialogFragment(dialogFragment: DialogFragment?) {
    (this as FragmentActivity).supportFragmentManager.let {
        // The receiver must be a FragmentActivity for the cast; a null fragment does nothing.
        dialogFragment?.show(it, dialogFragment.tag)
    }
}
