/*
 * Wraps a screen as a one-argument function that sends the given string to its event handler as a
 * text-entered secondary event.
 */
package app

import kotlin.jvm.internal.Lambda

internal class ItemListScreenTextAction(
    internal val screen: ItemListScreen
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        submit(p1 as String)
        return Unit
    }

    fun submit(text: String) {
        screen.onEvent().invoke(ScreenEvent.Secondary.TextEntered(text))
    }
}
