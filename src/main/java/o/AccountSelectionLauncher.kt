/*
 * Click callback that hands a SelectAccountCallback to ActionGuard.runGuarded, so account
 * selection always goes through that guard.
 */
package o

internal class AccountSelectionLauncher(
    private val module: ActionGuard,
    private val map: SavingsAccountSelector,
    private val selector: SelectionIndexState
) : () -> Unit {

    override fun invoke() {
        launch()
    }

    fun launch() {
        module.runGuarded(
            SelectAccountCallback(
                map,
                selector
            )
        )
    }
}
