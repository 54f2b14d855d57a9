/*
 * Screen that inflates activity_help, posts a screen event named after the activity title, and
 * places a new HelpFragment in its mainContent container.
 */
package com.galtara.owner.ui.activity

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.ui.activity.BaseActivity
import com.lanvaria.wagandroid554504.ui.fragments.HelpFragment

class HelpActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_help)

        wagEventsManager.postSegmentScreenEvent("", title.toString(), null)
        val fragment = HelpFragment()
        val fm: FragmentManager = supportFragmentManager
        // commit() applies the swap asynchronously, and replace removes any fragment already held
        // in mainContent.
        fm.beginTransaction().replace(R.id.mainContent, fragment).commit()
    }
}
