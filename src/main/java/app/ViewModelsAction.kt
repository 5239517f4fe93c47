/*
 * Callback that, like InvokeAction, sends Proceed to the screen's action handler.
 */
package app

internal class ViewModelsAction(private val stats: BeneficiaryScreen) : () -> Unit {

    override fun invoke() {
        stats.actionHandler().invoke(ScreenAction.Ui.Proceed)
    }

}
