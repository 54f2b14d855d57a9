package co.lorbemex.android

/** The SDK's per-app context (keys, menu, custom data) is held by UjetPreferences. */
typealias UjetContext = UjetPreferences
