/*
 * When invoked, asks the ActionRunner to run a ParametersInvokeLambda built around the
 * DetailsScreen.
 */
package o

import common.ActionRunner

internal final class ModuleReadLambda(
    private val module: ActionRunner,
    private val moduleFn: DetailsScreen
) : Function0<Unit> {

    override fun invoke() {
        module.run(
            ParametersInvokeLambda(moduleFn)
        )
    }
}
