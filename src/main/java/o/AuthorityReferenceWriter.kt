/*
 * Adapts a Screen into a one-argument callback that casts its argument to String and sends it to
 * the screen's event handler as an Input event.
 */
package o

import shared.ScreenContract

import kotlin.jvm.internal.Lambda

internal class AuthorityReferenceWriter(private val reference: Screen) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any {
        write(p1 as String)
        return Unit
    }

    fun write(string: String) {
        reference.eventHandler().invoke(ScreenContract.Event.Input(string))
    }
}
