/*
 * Each invocation sends an Open navigation event to the host's event sink.
 */
package o

import kotlin.jvm.internal.Lambda

class StringResultCallback(private val host: ActionsViewModel) : Lambda<Unit>(0), () -> Unit {
    fun sendEvent() {
        // Event sink of the host.
        @Suppress("UNCHECKED_CAST")
        val eventSink = AccessorDispatcher.dispatch(arrayOf<Any?>(host), 1598841046, -1598841035, System.identityHashCode(host)) as (Any?) -> Any?
        val selected = ((AccessorDispatcher.dispatch(arrayOf<Any?>(host), -1157186570, 1157186579, System.identityHashCode(host)) as StateContainer) as ScreenStateContainer).state().value() as String
        eventSink.invoke(ScreenEvent.Navigation.Actions.Open(selected))
    }

    override fun invoke() {
        sendEvent()
    }
}
