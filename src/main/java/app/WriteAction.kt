/*
 * Invoking sends Dismiss to the screen's handler, while finish separately emits the Finished event
 * to the given listener.
 */
package app

internal class WriteAction(private val stats: BeneficiaryScreen, private val listener: (ScreenContract.Event) -> Unit) : () -> Unit {

    override fun invoke() { stats.actionHandler().invoke(ScreenAction.Ui.Dismiss) }

    fun finish() {
        listener(ScreenContract.Event.Finished)
    }
}
