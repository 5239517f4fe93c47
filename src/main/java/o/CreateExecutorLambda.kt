/*
 * Adapts a one-argument callback: it casts the argument to String and sends it as
 * ScreenEvent.Action.TextEntered to the holder's event sink.
 */
package o

import kotlin.jvm.internal.Lambda

internal class CreateExecutorLambda(
    internal val stateHolder: StateHolder
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        handle(p1 as String)
        return Unit
    }

    fun handle(text: String) {
        stateHolder.eventSink().invoke(ScreenEvent.Action.TextEntered(text))
    }
}
