package com.galtara.owner.ui.activity

import com.lanvaria.wagandroid554504.managers.WagEventsManager
import com.lanvaria.wagandroid554504.ui.activity.BaseActivity

/** Base of the chat screens: keeps the events manager that the chat screen reports its taps to. */
abstract class ChatBaseActivity : BaseActivity() {
    var wagEventsManager: WagEventsManager? = null
}
