/*
 * Passes its values to a new PolicyActionLambda and hands that to the screen's runAction, so the
 * event dispatch is deferred.
 */
package o

internal class PolicyNestedLambda(
    private val policyInner: PolicyScreen,
    private val policyOwned: Boolean,
    private val policyProvider: String,
) : () -> Unit {

    override fun invoke() {
        this.policyInner.runAction(PolicyActionLambda(this.policyOwned, this.policyInner, this.policyProvider))
    }
}
