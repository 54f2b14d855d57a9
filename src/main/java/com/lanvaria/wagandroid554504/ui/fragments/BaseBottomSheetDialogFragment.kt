/*
 * Base bottom sheet that shows alert dialogs through Dialogs. Before showing the dialog, each
 * error variant first logs the error. Every method does nothing while the fragment is not attached
 * to an activity. Error variants send the concrete subclass's simple name, the title and the
 * message to WagEventsManager.
 */
package com.lanvaria.wagandroid554504.ui.fragments

import android.content.DialogInterface
import androidx.annotation.StringRes
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.managers.WagEventsManager
import com.lanvaria.wagandroid554504.util.Dialogs

abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {
    /**
     * Obtained through viewModels(), so it is scoped to this fragment and created lazily on first
     * use.
     */
    private val wagEventsManager: WagEventsManager by viewModels()

    fun showAlertDialog(title: String?, message: String?) {
        activity?.let {
            Dialogs.alert(it, title, message)
        }
    }

    fun showErrorAlertDialog(title: String, message: String) {
        activity?.let {
            sendErrorLoggingEvent(title, message)
            Dialogs.alert(it, title, message)
        }
    }

    fun showAlertDialog(title: String, message: String, isCancellable: Boolean, callback: DialogInterface.OnClickListener) {
        activity?.let {
            Dialogs.alert(it, title, message, isCancellable, callback)
        }
    }

    fun showErrorAlertDialog(title: String, message: String, callback: DialogInterface.OnClickListener) {
        activity?.let {
            sendErrorLoggingEvent(title, message)
            Dialogs.alert(it, title, message, callback)
        }
    }

    fun showErrorAlertDialog(@StringRes errorMessageId: Int) {
        activity?.let {
            // The shared title string and the given message id are resolved for both the logged
            // event and the dialog, and the dialog gets no click listener.
            sendErrorLoggingEvent(getString(R.string.ruh_roh_label), getString(errorMessageId))
            Dialogs.alert(it, getString(R.string.ruh_roh_label), getString(errorMessageId), null)
        }
    }

    private fun sendErrorLoggingEvent(title: String, errorMessage: String) {
        // this::class gives the runtime subclass, so events name the concrete sheet rather than
        // this base class.
        val className = this::class.java.simpleName
        wagEventsManager?.sendNewRelicAndSegmentErrorDialogData(className, title, errorMessage)
    }
}
