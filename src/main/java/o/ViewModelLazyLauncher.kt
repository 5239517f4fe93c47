/*
 * Sends an Open event carrying the factory's target to the handler, wrapped in the runner's
 * execute block.
 */
package o

import common.ActionRunner
import shared.ScreenContract

internal class ViewModelLazyLauncher(
    private val module: ActionRunner,
    private val performClick: (ScreenContract.Event) -> Unit,
    private val activity: PoaComponentFactory,
) : () -> Unit {
    override fun invoke() {
        launch()
    }

    // The runner decides when the event is actually delivered.
    fun launch() {
        module.execute {
            // target() is evaluated when the block runs, not when launch is called.
            performClick(ScreenContract.Event.Open(activity.target()))
        }
    }
}
