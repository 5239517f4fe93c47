/*
 * Click callback that hands module.perform a ContinueEventAction for the screen.
 */
package o

import common.ActionRunner

internal class ContinueClickAction(
    private val module: ActionRunner,
    private val screen: TravelInsuranceScreen,
) : Function0<Unit> {
    override fun invoke() {
        module.perform(ContinueEventAction(screen))
    }
}
