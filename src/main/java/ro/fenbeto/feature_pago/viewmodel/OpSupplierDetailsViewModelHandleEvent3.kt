/*
 * Returns a copy of the view state with its input items replaced by the captured list, leaving
 * every other field unchanged.
 */
package ro.fenbeto.feature_pago.viewmodel

import domain.InputItem
import domain.StateValue
import domain.ViewState
import kotlin.jvm.internal.Lambda

internal class OpSupplierDetailsViewModelHandleEvent3(
    private val newInputList: List<InputItem>,
) : Lambda<ViewState>(1),
    Function1<ViewState, ViewState> {
    override fun invoke(state: ViewState): ViewState =
        state.copy(
            inputItem = StateValue(newInputList),
        )
}
