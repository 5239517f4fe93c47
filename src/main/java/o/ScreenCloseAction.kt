/*
 * A callback that sends a Close event to the screen's event handler each time it is invoked.
 */
package o

import app.SelectBankUnitScreen

import shared.SelectBankUnitContract

internal class ScreenCloseAction(private val reference: SelectBankUnitScreen) : () -> Unit {

    override fun invoke() {
        reference.eventHandler()(SelectBankUnitContract.Event.Close)
    }
}
