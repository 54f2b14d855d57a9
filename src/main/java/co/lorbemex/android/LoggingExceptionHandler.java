/*
 * Coroutine exception handler that only logs the failure's localized message at debug level and
 * does not rethrow it; the caller supplies the context-element key.
 */
package co.lorbemex.android;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

import org.jetbrains.annotations.NotNull;

public final class LoggingExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    /**
     * Creates CoroutineExceptionHandler instance.
     */
    public LoggingExceptionHandler(CoroutineExceptionHandler.Key key) {
        // The given key is what the coroutine context uses to find this element.
        super(key);
    }

    @Override
    public final void handleException(
            @NotNull CoroutineContext context, @NotNull Throwable exception) {
        SdkLogger.logDebug("Coroutine failed " + exception.getLocalizedMessage());
    }
}
