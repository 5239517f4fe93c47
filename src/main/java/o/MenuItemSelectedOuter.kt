/*
 * Invoking this hands a MenuItemSelectedInner, built from the same context and item, to
 * controller.post instead of opening the dialog directly.
 */
package o

import android.content.Context

internal class MenuItemSelectedOuter(
    private val controller: ScreenController,
    private val context: Context,
    private val item: Item
) : () -> Unit {
    operator override fun invoke() {
        select()
    }

    fun select() {
        controller.post(MenuItemSelectedInner(context, item))
    }
}
