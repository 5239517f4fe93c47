/*
 * Function0 whose invoke passes its stored function to module.execute as a lambda.
 */
package o

import common.ActionRunner

class ModuleIconLambda(
    private val module: ActionRunner,
    private val function: () -> Unit,
): Function0<Unit> {
    override fun invoke() {
        runAction()
    }

    fun runAction() {
        // Whether and when function runs depends on execute.
        module.execute { function() }
    }
}
