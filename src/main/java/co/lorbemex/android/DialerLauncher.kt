/*
 * Opens the phone's dialer with the given number filled in, from any kind of context, and leaves
 * placing the call to the user.
 */
package co.lorbemex.android

import android.content.Context
import android.content.Intent
import android.net.Uri

object DialerLauncher {
    @kotlin.jvm.JvmStatic
    fun dialPhone(context: Context, phone: String?) {
        // A null phone is formatted as "tel:null", so callers should pass a real number.
        // ACTION_DIAL only opens the dialer and never places the call.
        val number = String.format("tel:%s", phone)
        // Uri.parse does not validate its input, so a number with spaces or symbols reaches the
        // dialer exactly as written.
        val uri = Uri.parse(number)
        val intent = Intent(Intent.ACTION_DIAL, uri)
        // NEW_TASK is required when the context is not an Activity, such as an application
        // context.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }
}
