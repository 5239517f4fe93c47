/*
 * Click callback for the add-money card view: in pending mode it queues a transfer-details refresh
 * through the runner, otherwise it opens the card picker.
 */
package o

import shared.Destination

internal class ReadClickAction(
    private val fragment: AddMoneyFragment,
    private val module: PendingActionRunner
) : () -> Unit {

    override fun invoke() {
        onClick()
    }

    fun onClick() {
        if (AddMoneyFragment.getMode(fragment) == ScreenMode.Kind.PENDING) {
            module.run(TransferDetailsRefresh(fragment))
        } else {
            fragment.navigationHandler().invoke(Destination.Card.Picker.OPEN)
        }
    }
}
