/*
 * Routes an exception from a coroutine to the CoroutineExceptionHandler in its context. It falls
 * back to the library's uncaught-exception handling when the context has no handler or when the
 * handler itself throws.
 */
package app;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class CoroutineExceptionHandling {
    public static final void handleCoroutineException(CoroutineContext coroutineContext, Throwable exception) {
        try {
            CoroutineExceptionHandler coroutineExceptionHandler = (CoroutineExceptionHandler) coroutineContext.get((CoroutineContext.Key<?>) CoroutineExceptionHandler.Key);
            if (coroutineExceptionHandler != null) {
                coroutineExceptionHandler.handleException(coroutineContext, exception);
                return;
            }
        } catch (Throwable handlerException) {
            // When the handler fails, the uncaught path receives the handler's failure, with the
            // first exception kept as suppressed.
            kotlinx.coroutines.internal.CoroutineExceptionHandlerImpl_commonKt.handleUncaughtCoroutineException(coroutineContext, wrapHandlerException(exception, handlerException));
            return;
        }
        // No handler in the context.
        kotlinx.coroutines.internal.CoroutineExceptionHandlerImpl_commonKt.handleUncaughtCoroutineException(coroutineContext, exception);
    }

    public static final Throwable wrapHandlerException(Throwable original, Throwable handlerException) {
        // If the handler rethrew the very exception it was given, that exception is returned as is
        // rather than wrapped.
        if (original != handlerException) {
            Throwable wrapped = new RuntimeException("Exception while trying to handle coroutine exception", handlerException);
            kotlin.ExceptionsKt.addSuppressed(wrapped, original);
            original = wrapped;
        }
        return original;
    }
}
