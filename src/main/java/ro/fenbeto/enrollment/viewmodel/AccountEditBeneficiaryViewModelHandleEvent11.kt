/*
 * Returns true only when invoking the effect yields false and it is not yet consumed.
 */
package ro.fenbeto.enrollment.viewmodel

import common.Effect

internal object AccountEditBeneficiaryViewModelHandleEvent11 : Function1<Effect<Unit>, Boolean> {
    override fun invoke(available: Effect<Unit>): Boolean {
        return available.invoke().not() && available.isConsumed().not()
    }
}
