/*
 * Zero-argument callback that, when invoked, hands a NestedViewModelDispatchLambda2 built from the
 * same host and name to the action runner to execute.
 */
package o

import common.ActionRunner
import domain.ScreenHost

internal class NestedViewModelDeferLambda(
    private val module: ActionRunner,
    private val host: ScreenHost,
    private val name: String,
) : Function0<Unit> {

    override fun invoke() = defer()

    private fun defer() {
        module.execute(NestedViewModelDispatchLambda2(host, name))
    }
}
