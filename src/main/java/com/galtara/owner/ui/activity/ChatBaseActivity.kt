package com.galtara.owner.ui.activity

import com.lanvaria.wagandroid554504.ui.activity.BaseActivity

/**
 * Base of the chat screens. The events manager they report taps to (wagEventsManager) is the one
 * that BaseActivity holds for every screen.
 */
abstract class ChatBaseActivity : BaseActivity()
