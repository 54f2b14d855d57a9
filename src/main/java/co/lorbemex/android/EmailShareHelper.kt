/*
 * Opens an email chooser with the recipient, an optional subject and an HTML body that carries the
 * app version, Android version and device maker.
 */
package co.lorbemex.android

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.text.HtmlCompat

object EmailShareHelper {

  @JvmStatic
  fun sendEmail(context: Context, to: String, subject: String) {
    // Builds a mailto URI with the recipient and the encoded subject, so spaces become "%20".
    val uri = Uri.Builder()
        .scheme("mailto")
        .encodedOpaquePart("$to?subject=" + Uri.encode(subject))
        .build()

    val intent = Intent(Intent.ACTION_SEND).apply {
      putExtra(Intent.EXTRA_EMAIL, arrayOf(to))
      // The same HTML body is built twice: once converted to styled plain text for apps that read
      // EXTRA_TEXT, and once raw for apps that read EXTRA_HTML_TEXT.
      putExtra(Intent.EXTRA_TEXT, HtmlCompat.fromHtml(buildMessageBody(context), HtmlCompat.FROM_HTML_MODE_LEGACY))
      putExtra(Intent.EXTRA_HTML_TEXT, buildMessageBody(context))
      if (subject.isNotEmpty()) {
        putExtra(Intent.EXTRA_SUBJECT, subject)
      }
      // The selector limits the chooser to apps that handle SENDTO for mailto, while the chosen
      // app still gets the SEND intent with its extras.
      selector = Intent(Intent.ACTION_SENDTO, uri)
    }
    context.startActivity(
        Intent.createChooser(intent, context.getString(R.string.ujet_email_send_to))
    )
  }

  @JvmStatic
  fun buildMessageBody(context: Context): String {
    val appVersion = UjetConfig.instance.appVersion
    return (("<br/><br/><br/>${context.getString(R.string.ujet_email_message_template, appVersion, 
        "<br/>", "Android ", Build.VERSION.RELEASE, Build.MANUFACTURER)}"))
  }
}
