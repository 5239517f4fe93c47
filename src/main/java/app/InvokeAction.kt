/*
 * Callback that sends the Proceed UI action to the screen's action handler.
 */
package app

internal class InvokeAction(private val stats: BeneficiaryScreen) : () -> Unit {

    override fun invoke() {
        stats.actionHandler().invoke(ScreenAction.Ui.Proceed)
    }

}
