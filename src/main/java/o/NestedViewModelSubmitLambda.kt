/*
 * Zero-argument callback that, when invoked, hands a NestedViewModelDispatchLambda built from the
 * same host and name to the action runner to execute.
 */
package o

import common.ActionRunner
import domain.ScreenHost

internal class NestedViewModelSubmitLambda(
    private val module: ActionRunner,
    private val host: ScreenHost,
    private val name: String,
) : Function0<Unit> {

    override fun invoke() = submit()

    private fun submit() {
        module.execute(NestedViewModelDispatchLambda(host, name))
    }
}
