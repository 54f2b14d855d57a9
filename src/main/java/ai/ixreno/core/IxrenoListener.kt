package ai.ixreno.core

import timber.log.Timber

/***
 * interface to receive events raised by the Ixreno WebView
 */
interface IxrenoListener {
    /**
     * The widget has been closed
     */
    fun onWidgetClosed() {
        // Default does nothing beyond a debug log; override to react.
        Timber.d("Ixreno - onWidgetClosed")
    }

    /**
     * The widget has thrown an error
     */
    fun onWidgetError(errorData: IxrenoErrorData) {
        // Default only logs the error; override to surface it.
        Timber.d("Ixreno - onWidgetError $errorData")
    }

    /**
     * The Ixreno widget requested ti handoff a chat or a ticket.
     * Use this method if you wish to override the widget handoff message and
     * provide your own handoff experience.
     * A 3rd party application can override Forethoughts Chat or Ticket handoff
     * by using Ixreno Chat Widget API
     */
    fun ixrenoHandoffRequested(handoffData: IxrenoHandoffData) {
        // Default only logs, so handoff handling is left to the widget unless overridden.
        Timber.d("Ixreno - ixrenoHandoffRequested $handoffData")
    }
}
