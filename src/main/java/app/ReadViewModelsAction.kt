/*
 * Callback that sends the Dismiss UI action to the screen's action handler.
 */
package app

internal class ReadViewModelsAction(private val stats: BeneficiaryScreen) : () -> Unit {

    override fun invoke() { stats.actionHandler().invoke(ScreenAction.Ui.Dismiss) }

}
