/*
 * Works as a coroutine context element that hands a coroutine's uncaught throwable to the current
 * thread's own uncaught exception handler.
 */
package o;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Hands an uncaught coroutine exception to the current thread's uncaught exception handler.
 */
public final class DefaultExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public static final DefaultExceptionHandler INSTANCE = new DefaultExceptionHandler();

    private DefaultExceptionHandler() {
        // Registering under CoroutineExceptionHandler.Key lets a coroutine context find this
        // element as its exception handler.
        super(CoroutineExceptionHandler.Key);
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        Thread thread = Thread.currentThread();
        // If the thread has no handler set, Java returns its thread group instead.
        thread.getUncaughtExceptionHandler().uncaughtException(thread, exception);
    }
}
