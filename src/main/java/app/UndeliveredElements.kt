/*
 * Runs a per-element callback and turns any throwable it raises into an
 * UndeliveredElementException, either as a new exception or as one suppressed on an exception
 * passed in. bindUndeliveredHandler wraps this in a lambda that ignores its Throwable argument.
 * callUndeliveredElementInContext sends any resulting exception to handleCoroutineException for
 * the given context, so the failure is reported there instead of thrown to the caller.
 */
@file:JvmName("UndeliveredElements")
@file:OptIn(InternalCoroutinesApi::class)

package app

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.handleCoroutineException

public fun Function1<Any?, Unit>.undeliveredElement(o: Any?): UndeliveredElementException? =
    callUndeliveredElement(this, o, null)

public fun <E> callUndeliveredElement(method: Function1<E, Unit>, element: E, undeliveredElementException: UndeliveredElementException?): UndeliveredElementException? {
    try {
        method.invoke(element)
    } catch (ex: Throwable) {
        // An existing exception collects later failures as suppressed, except when ex is already
        // its cause, which would record the same throwable twice.
        if (undeliveredElementException != null && undeliveredElementException.cause !== ex) {
            undeliveredElementException.addSuppressed(ex)
        } else {
            return UndeliveredElementException("Exception in undelivered element handler for " + element, ex)
        }
    }
    // On success the input comes back unchanged, which is null when none was passed in.
    return undeliveredElementException
}

public fun <E> bindUndeliveredHandler(method: Function1<E, Unit>, element: E, coroutineContext: CoroutineContext): Function1<Throwable, Unit> {
    return { _: Throwable ->
        callUndeliveredElementInContext(method, element, coroutineContext)
    }
}

public fun <E> callUndeliveredElementInContext(method: Function1<E, Unit>, element: E, coroutineContext: CoroutineContext) {
    val undeliveredElementExceptionCallUndeliveredElement: UndeliveredElementException? = callUndeliveredElement(method, element, null)
    if (undeliveredElementExceptionCallUndeliveredElement != null) {
        handleCoroutineException(coroutineContext, undeliveredElementExceptionCallUndeliveredElement)
    }
}
