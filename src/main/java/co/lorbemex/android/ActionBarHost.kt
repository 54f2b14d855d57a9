package co.lorbemex.android

import android.content.res.Configuration
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import java.util.Locale

/** Base activity of the support SDK's screens: action bar title, language and messages. */
abstract class ActionBarHost : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every creation, including re-creation after rotation.
        ensureWebViewEnabled()
    }

    /** Each screen checks that a web view can be used and reports it when not. */
    abstract fun ensureWebViewEnabled()

    /** Applies the language tag to this activity's resources; true when the locale changed. */
    @Suppress("DEPRECATION")
    fun applyLanguage(language: String?): Boolean {
        // A null language leaves the locale unchanged and returns false.
        val locale = Locale.forLanguageTag(language ?: return false)
        // Comparing first skips the update when the first configured locale already matches; "de"
        // on a device set to de returns false.
        if (resources.configuration.locales[0] == locale) return false
        val config = Configuration(resources.configuration).apply { setLocale(locale) }
        // Deprecated, but it changes this activity's resources in place.
        resources.updateConfiguration(config, resources.displayMetrics)
        return true
    }

    fun showMessage(message: String?) {
        // A null message shows nothing.
        if (message != null) Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /** Sets the action bar title; false when there is no action bar. */
    open fun setActionBarTitle(title: String?): Boolean {
        val bar = supportActionBar ?: return false
        bar.title = title
        return true
    }
}
