/*
 * When invoked, opens a HostedWebDialog on the given context, routes it to the item's id, then
 * starts it.
 */
package o

import android.content.Context

internal class MenuItemSelectedInner(
    private val context: Context,
    private val item: Item
) : () -> Unit {
    operator override fun invoke() {
        select()
    }

    fun select() {
        HostedWebDialog.Companion
            .show(context)
            .go(item.id)
            .start()
    }
}
