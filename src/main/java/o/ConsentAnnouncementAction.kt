/*
 * Turns a checkbox toggle into an ItemChecked action carrying the consent item's key, sent through
 * the loader's action function.
 */
package o

import app.ConsentScreen

import common.ConsentItem

internal class ConsentAnnouncementAction(
    private val loader: ConsentPageLoader,
    private val event: ConsentItem,
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        announce()
    }

    fun announce() {
        val function = loader.getFunction()
        val s = event.getKey()
        function.invoke(ConsentScreen.Action.ItemChecked(s))
    }
}
