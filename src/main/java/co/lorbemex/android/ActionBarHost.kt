package co.lorbemex.android

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity

/** Base activity of the support SDK's screens: action bar title, language and messages. */
abstract class ActionBarHost : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ensureWebViewEnabled()
    }

    /** Each screen checks that a web view can be used and reports it when not. */
    abstract fun ensureWebViewEnabled()

    /** Applies the language tag to this activity's resources; true when the locale changed. */
    fun applyLanguage(language: String?): Boolean = language != null && LocaleUtils.setLocale(this, language)

    fun showMessage(message: String?) {
        if (message != null) Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /** Sets the action bar title; false when there is no action bar. */
    open fun setActionBarTitle(title: String?): Boolean {
        val bar = supportActionBar ?: return false
        bar.title = title
        return true
    }
}
