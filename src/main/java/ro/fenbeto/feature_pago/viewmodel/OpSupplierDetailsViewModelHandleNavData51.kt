/*
 * Reducer that puts the captured supplier model into the state's opSupplier field as a new state
 * value, keeping other fields.
 */
package ro.fenbeto.feature_pago.viewmodel

import domain.StateValue
import domain.ViewState
import kotlin.jvm.internal.Lambda
import ro.fenbeto.feature_pago.model.OpSupplierModel

internal class OpSupplierDetailsViewModelHandleNavData51(
    private val model: OpSupplierModel,
) : Lambda<ViewState>(1),
    Function1<ViewState, ViewState> {
    override fun invoke(state: ViewState): ViewState = state.copy(opSupplier = StateValue(model))
}
