/*
 * Callback that passes a new deferred-action callback for the screen to the runner's runAction.
 */
package o

import common.ActionRunner

internal class PolicyModuleLambda(
    private val module: ActionRunner,
    private val imprint: CreditInsurancePoliciesScreen
) : () -> Unit {
    override fun invoke() {
        handle()
    }

    fun handle() {
        module.runAction(ImprintDeferredLambda(imprint))
    }
}
