package com.lanvaria.wagandroid554504.util

/** Support-menu keys handed to startUjet, named like SolvvyHelpActivity.UjetDirectAccessPoint. */
enum class UjetDirectAccessPoint(val directAccessPoint: String) {
    /**
     * The directAccessPoint text, not the constant name, is what is passed on.
     */
    OWNER_VOICE("owner_voice"),
    PP_EMERGENCY_IN_APP_MENU("pp_emergency_in_app_menu")
}
