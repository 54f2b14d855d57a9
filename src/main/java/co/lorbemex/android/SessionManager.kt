package co.lorbemex.android

/** The screens and services call the session event dispatcher the session manager. */
typealias SessionManager = SessionEventDispatcher
