/*
 * Wraps the screen, flag and provider in a PolicyNestedLambda and passes it to the runner's
 * submit. Nothing else runs here.
 */
package o

import common.ActionRunner

import ro.fenbeto.businessmodel.fx.model.FxNegotiatedQuoteThresholdModel

internal class PolicyOuterLambda(
    private val module: ActionRunner,
    private val policyInner: PolicyScreen,
    private val policyOwned: Boolean,
    private val policyProvider: String,
) : () -> Unit {

    override fun invoke() {
        this.module.submit(PolicyNestedLambda(this.policyInner, this.policyOwned, this.policyProvider))
    }
}
