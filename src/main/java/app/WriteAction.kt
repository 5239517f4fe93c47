package app

/**
 * Same effect as ReadViewModelsAction: each invocation sends Ui.Dismiss to the screen.
 */
internal class WriteAction(private val stats: BeneficiaryScreen) : () -> Unit {

    override fun invoke() { stats.actionHandler().invoke(ScreenAction.Ui.Dismiss) }

}
