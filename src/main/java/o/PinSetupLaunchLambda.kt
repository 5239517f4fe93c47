package o

import common.ActionRunner

/**
 * Close action of the top bar; runs [PinSetupCloseLambda] through [navController].
 */
internal class PinSetupLaunchLambda(
    private val navController: ActionRunner,
    private val entryPoint: PinSetupLaunchFragment
) : () -> Unit {
    override operator fun invoke() {
        navController.execute(PinSetupCloseLambda(entryPoint))
    }

}
