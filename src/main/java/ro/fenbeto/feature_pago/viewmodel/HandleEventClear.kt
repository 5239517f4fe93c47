/*
 * Copies the state with error reset to a Resource holding false, keeping other fields.
 */
package ro.fenbeto.feature_pago.viewmodel

import domain.OpSupplierDetailsState
import domain.Resource

internal object HandleEventClear : (OpSupplierDetailsState) -> OpSupplierDetailsState {
    override fun invoke(inputState: OpSupplierDetailsState) = inputState.copy(
        error = Resource(value = false)
    )
}
