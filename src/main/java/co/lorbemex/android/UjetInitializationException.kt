package co.lorbemex.android

/** Thrown when the SDK's settings or the host application's setup are missing. */
class UjetInitializationException(message: String) : RuntimeException(message)
