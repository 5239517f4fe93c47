/*
 * Wraps a screen as a no-argument function that sends the primary dismiss action to the
 * one-argument function Dispatch.resolve returns for that screen.
 */
package app

import kotlin.jvm.internal.Lambda

internal class ItemListScreenDismissAction(
    internal val screen: ItemListScreen
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        dismiss()
        return Unit
    }

    fun dismiss() {
        val owner = screen
        @Suppress("UNCHECKED_CAST")
        (Dispatch.resolve(arrayOf<Any?>(owner), 1598841046, -1598841035, System.identityHashCode(owner)) as Function1<Any?, Any?>)
            .invoke(ScreenEvent.Primary.Actions.Dismiss.INSTANCE)
    }
}
