/*
 * Untyped one-argument function that casts its argument to String and forwards it to the wrapped
 * text callback, returning Unit.
 */
package app

import kotlin.jvm.internal.Lambda

internal class ScreenHostTextCallback(private val onText: (String) -> Unit) : Lambda<Any?>(1), Function1<Any?, Any?> {

    fun submitText(str: String) {
        this.onText.invoke(str)
    }

    override fun invoke(p1: Any?): Any? {
        val str = p1 as String
        submitText(str)
        return Unit
    }
}
