/*
 * A callback that wraps each new query string in a QueryChanged event and sends it to the screen's
 * event handler.
 */
package o

import app.SelectBankUnitScreen

import shared.SelectBankUnitContract

internal class ScreenQueryAction(private val reference: SelectBankUnitScreen) : (String) -> Unit {

    override fun invoke(value: String) {
        reference.eventHandler()(SelectBankUnitContract.Event.QueryChanged(value))
    }
}
