/*
 * Wraps a no-argument callback that sends ScreenEvent.Action.Triggered to the holder's event sink
 * and returns Unit.
 */
package o

import kotlin.jvm.internal.Lambda

internal class AddMenuLambda(
    internal val stateHolder: StateHolder
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        handle()
        return Unit
    }

    fun handle() {
        stateHolder.eventSink().invoke(ScreenEvent.Action.Triggered)
    }
}
