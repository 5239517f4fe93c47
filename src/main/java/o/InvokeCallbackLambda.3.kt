package o

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class InvokeCallbackLambda(
    internal val screen: ActionScreen
) : Lambda<Unit>(0), Function0<Unit> {

    @Suppress("UNCHECKED_CAST")
    fun sendEvent() {
        val target = screen
        // The handler is looked up through the dispatcher
        (MethodDispatcher.dispatch(
            arrayOf<Any?>(target), 1598841046, -1598841035, System.identityHashCode(target)
        ) as (Any?) -> Any?)
            .invoke(ScreenEvents.Navigation.Destination.DEFAULT.event)
    }

    override fun invoke() {
        sendEvent()
    }
}
