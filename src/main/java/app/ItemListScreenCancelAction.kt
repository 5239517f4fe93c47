/*
 * Wraps a screen as a no-argument function that sends the cancelled secondary event to that
 * screen's event handler.
 */
package app

import kotlin.jvm.internal.Lambda

internal class ItemListScreenCancelAction(
    internal val screen: ItemListScreen
) : Lambda<Any?>(0), Function0<Any?> {

    fun cancel() {
        screen.onEvent().invoke(ScreenEvent.Secondary.Cancelled.INSTANCE)
    }

    override fun invoke(): Any? {
        cancel()
        return Unit
    }
}
