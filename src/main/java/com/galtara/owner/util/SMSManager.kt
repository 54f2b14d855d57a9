/*
 * Builds intents for texting one or more phone numbers, and returns null when no installed
 * activity can handle them. Numbers are comma-joined, so ["555","666"] becomes "555,666". One
 * overload uses ACTION_SEND with the text and an optional file shared through a FileProvider, and
 * aims at the default SMS app when there is one. The other opens an sms: URI through ACTION_VIEW.
 * Callers start the returned intent themselves.
 */
package com.galtara.owner.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Telephony
import android.text.TextUtils
import androidx.core.content.FileProvider
import java.io.File
import timber.log.Timber

object SMSManager {


    @JvmStatic
    fun startSmsMessage(context: Context, phoneNumbers: List<String>, message: String?, shareFile: File?): Intent? {
        val intent = Intent(Intent.ACTION_SEND).apply {
            putExtra("address", TextUtils.join(",", phoneNumbers))
            putExtra("sms_body", message)
            putExtra(Intent.EXTRA_TEXT, message)
            if (shareFile != null) {
                // A provider must be declared under this authority, the package name plus
                // ".fileprovider", or getUriForFile throws.
                val uri = FileProvider.getUriForFile(context, context.applicationContext.packageName + ".fileprovider", shareFile)
                putExtra(Intent.EXTRA_STREAM, uri)
            }
            type = "image/png"
        }
        val smsPackageName = Telephony.Sms.getDefaultSmsPackage(context)
        smsPackageName?.let { intent.setPackage(it) }

        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        return if (intent.resolveActivity(context.packageManager) != null) intent else null
    }

    @JvmStatic
    fun startSmsMessage(context: Context, phoneNumbers: List<String>, message: String): Intent? {
        Timber.d("phones: $phoneNumbers")
        val smsIntent = Intent(Intent.ACTION_VIEW).apply {
            type = "vnd.android-dir/mms-sms"
            data = Uri.parse("sms:${TextUtils.join(",", phoneNumbers)}")
            putExtra("sms_body", message)
        }

        return if (smsIntent.resolveActivity(context.packageManager) != null) smsIntent else null
    }
}
