/*
 * Adapts a one-argument lambda for constrainAs: invoking it with a constraint scope passes that
 * scope, together with the held list, to the applier's read method.
 */
package app

import kotlin.jvm.internal.Lambda

class NfcFlowScreenCreatorApplyConstraints(
    private val y: ConstraintApplier,
    private val list: List<*>
) : Lambda<Unit>(1), Function1<ConstrainScopes.Scope, Unit> {
    override fun invoke(scope: ConstrainScopes.Scope) {
        this.applyConstraints(scope)
    }

    fun applyConstraints(`$this$constrainAs`: ConstrainScopes.Scope) {
        this.y.read(`$this$constrainAs`, this.list)
    }
}
