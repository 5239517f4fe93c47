/*
 * Confirm action that hands a PinWriteResultLambda for the same fragment to the ActionRunner
 * rather than sending the event itself.
 */
package o

import common.ActionRunner

/**
 * Confirm action; runs [PinWriteResultLambda] through [navController].
 */
internal class PinWriteLaunchLambda(
    private val navController: ActionRunner,
    private val entryPoint: PinSetupLaunchFragment
) : () -> Unit {
    override operator fun invoke() {
        navController.execute(PinWriteResultLambda(entryPoint))
    }

}
