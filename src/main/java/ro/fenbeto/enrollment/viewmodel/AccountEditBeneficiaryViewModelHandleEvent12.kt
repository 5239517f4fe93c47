/*
 * Ignores the given effect and always reports Outcome.Unchanged, whatever the effect holds or
 * whether consumed.
 */
package ro.fenbeto.enrollment.viewmodel

import common.Effect
import shared.Outcomes.Outcome

internal object AccountEditBeneficiaryViewModelHandleEvent12 : Function1<Effect<Unit>, Outcome> {
    override fun invoke(available: Effect<Unit>): Outcome {
        return Outcome.Unchanged
    }
}
