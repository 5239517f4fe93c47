/*
 * Wraps a screen host as a no-argument function that asks ActionDispatcher, keyed by that host,
 * for a handler and passes it the support chatbot route's action.
 */
package o

import domain.ScreenHost

import kotlin.jvm.internal.Lambda

internal class ContentLambdaAction(
    private val host: ScreenHost,
) : Lambda<Unit>(0), Function0<Unit> {
    @Suppress("UNCHECKED_CAST")
    fun handleClick() {
        // The cast assumes resolve returns a one-argument function; any other result throws
        // ClassCastException.
        val capturedHost = host
        (ActionDispatcher.resolve(arrayOf<Any?>(capturedHost), 1598841046, -1598841035, System.identityHashCode(capturedHost)) as Function1<Any?, Any?>)
            .invoke(NavigationEvents.Support.CHATBOT.route.action)
    }

    override fun invoke() {
        handleClick()
    }
}
