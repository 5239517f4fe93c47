/*
 * Leaves selection mode by copying the state with isInSelectionMode set to a Resource holding
 * false, keeping every other field.
 */
package ro.fenbeto.feature_pago.viewmodel

import domain.OpSupplierDetailsState
import domain.Resource

internal object HandleEventReset : (OpSupplierDetailsState) -> OpSupplierDetailsState {
    override fun invoke(inputState: OpSupplierDetailsState): OpSupplierDetailsState {
        return inputState.copy(
            isInSelectionMode = Resource(
                value = false
            )
        )
    }
}
