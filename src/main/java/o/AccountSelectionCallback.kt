/*
 * Each invocation builds a fresh AccountSelectionLauncher from the guard, this selector and the
 * index state, and passes it to perform.
 */
package o

internal class AccountSelectionCallback(
    private val map: SavingsAccountSelector,
    private val module: ActionGuard,
    private val selector: SelectionIndexState
) : () -> Unit {

    override fun invoke() {
        openLauncher()
    }

    fun openLauncher() {
        map.perform(
            AccountSelectionLauncher(
                module,
                map,
                selector
            )
        )
    }
}
