package com.galtara.owner.ui.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast

object CopyUtils {
    /** Puts [text] on the clipboard under [label] and tells the user with [message]. */
    fun copyToClipBoard(context: Context, label: String, text: String, message: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Replaces whatever clip was on the clipboard; the toast shows even when text is empty.
        clipboard.setPrimaryClip(ClipData.newPlainText(label, text))
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
