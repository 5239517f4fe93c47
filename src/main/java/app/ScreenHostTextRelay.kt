/*
 * Wraps a String callback as an untyped one-argument function; invoke casts the argument to String
 * and forwards it.
 */
package app

import kotlin.jvm.internal.Lambda

internal class ScreenHostTextRelay(private val onText: (String) -> Unit) : Lambda<Any?>(1), Function1<Any?, Any?> {

    fun relayText(str: String) {
        this.onText.invoke(str)
    }

    override fun invoke(p1: Any?): Any? {
        val str = p1 as String
        relayText(str)
        return Unit
    }
}
