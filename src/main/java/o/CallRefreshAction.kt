/*
 * When invoked with no arguments, asks Dispatcher for a handler bound to the call, then passes a
 * manual refresh trigger to it.
 */
package o

import kotlin.jvm.internal.Lambda

internal class CallRefreshAction(private val call: Call) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        refresh()
    }

    fun refresh() {
        val call = this.call
        (BiometricDispatch(call) as Function1<Any?, Any?>)
            .invoke(CallEvent.Refresh.Trigger.Manual.Value)
    }

    /**
     * The dispatched result must be a one-argument function, or the cast in refresh throws.
     */
    @Suppress("FunctionName")
    private fun BiometricDispatch(call: Call): Any? =
        Dispatcher.dispatch(
            arrayOf<Any?>(call),
            1598841046,
            -1598841035,
            System.identityHashCode(call)
        )
}
