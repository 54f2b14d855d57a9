package ai.ixreno

import ai.ixreno.view.webview.SolveWebView
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** Hosts the widget's web view; tells the listeners when it closes. */
open class IxrenoActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(SolveWebView(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only a real close notifies listeners; a destroy for a configuration change such as
        // rotation does not.
        if (isFinishing) Ixreno.listeners.get().forEach { it.onWidgetClosed() }
    }
}
