package co.lorbemex.android

import java.io.IOException

/** A request failed because the server could not be reached. */
class NetworkException : IOException("Network is not available")
