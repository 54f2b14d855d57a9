/*
 * Web view screen launched by an intent carrying url and title extras. Both the system back press
 * and the toolbar home item call goHome, which opens the drawer activity on its HOME fragment and
 * finishes this screen, so neither path returns to the previous screen.
 */
package com.galtara.owner.ui.activity.endorsement

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.OnBackPressedCallback
import com.lanvaria.wagandroid554504.ui.activity.DrawerActivity
import com.lanvaria.wagandroid554504.ui.activity.WebViewActivity
import timber.log.Timber

class EndorsementWebViewActivity : WebViewActivity(){
    companion object {
            /**
             * Builds the launch intent; the title may be null and is put into the extras as it is.
             */
            fun createIntent(context: Context?, urlString: String, titleString: String?) : Intent {
                return Intent(context, EndorsementWebViewActivity::class.java).putExtra("url", urlString).putExtra("title", titleString)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Tied to this activity's lifecycle and enabled from the start, so while the activity is
        // started this callback takes over the default back behavior.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    Timber.i("Back button pressed")
                    goHome()
                }
            }
        )
    }

    override fun onOptionsItemSelected(item : MenuItem) : Boolean {
        if (item.itemId == android.R.id.home) {
            goHome()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Finishing right after starting home keeps this web page off the back stack.
     */
    private fun goHome() {
        startActivity(DrawerActivity.createIntent(this, DrawerActivity.FragmentEnum.HOME))
        finish()
    }
}
