/*
 * Sends one Close event to the form screen's event handler each time it is invoked and keeps no
 * state.
 */
package o

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class ViewModelsDefaultListenerLambda(private val screen: FormScreen) : Lambda<Any?>(0), Function0<Any?> {
    fun close() {
        this.screen.eventHandler().invoke(FormContract.Event.Close)
    }

    override fun invoke(): Any? {
        close()
        return Unit
    }
}
