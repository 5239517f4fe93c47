/*
 * Zero-argument callback that, when run, asks CallDispatcher for a function tied to the held route
 * exception and applies it to the shared dialog action value.
 */
package o

import domain.CallDispatcher
import kotlin.jvm.internal.Lambda

internal class ExceptionIdentityLambda(
    private val routeException: RouteException
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        sendAction()
    }

    @Suppress("UNCHECKED_CAST")
    fun sendAction() {
        // The dispatcher's result gets an unchecked cast, so a result that is not a function
        // throws ClassCastException here rather than at dispatch.
        val exception = routeException
        (CallDispatcher.dispatch(
            arrayOf<Any?>(exception), 1598841046, -1598841035, System.identityHashCode(exception)
        ) as Function1<Any?, Any?>)
            .invoke(RouteAction.Shared.Dialog.holder.value)
    }
}
