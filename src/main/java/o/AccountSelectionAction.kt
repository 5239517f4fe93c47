/*
 * Wraps a SavingsAccountSelector and a SavingsDestination as a no-argument callback that opens
 * that destination when invoked.
 */
package o

import shared.SavingsDestination

internal class AccountSelectionAction(
    private val map: SavingsAccountSelector,
    private val with: SavingsDestination
) : () -> Unit {

    override fun invoke() {
        launch()
    }

    fun launch() {
        SavingsAccountSelector.openDestination(map, with)
    }
}
