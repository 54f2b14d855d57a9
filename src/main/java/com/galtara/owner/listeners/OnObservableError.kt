/*
 * Declares a single callback through which an implementer receives a Throwable to handle.
 */
package com.galtara.owner.listeners

interface OnObservableError {
    fun handleErrorCallback(throwable: Throwable)
}
