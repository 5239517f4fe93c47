/*
 * Adapts the search field's text callback: each query string is wrapped in
 * Event.SearchQueryChanged and passed to the screen's event handler.
 */
package app

import kotlin.jvm.internal.Lambda

internal class SelectBankUnitSearchHandler(private val screen: SelectBankUnitScreen) : Lambda<Unit>(1), (String) -> Unit {

    override fun invoke(locationId: String) {
        onQueryChanged(locationId)
    }

    fun onQueryChanged(locationId: String) {
        screen.eventHandler().invoke(SelectBankUnitContract.Event.SearchQueryChanged(locationId))
    }
}
