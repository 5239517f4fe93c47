/*
 * Reducer that sets the state's title to the captured text, wrapped in a new state value.
 */
package ro.fenbeto.feature_pago.viewmodel

import domain.StateValue
import domain.ViewState
import kotlin.jvm.internal.Lambda

internal class OpSupplierDetailsViewModelHandleNavData31(
    private val text: String,
) : Lambda<ViewState>(1),
    Function1<ViewState, ViewState> {
    override fun invoke(state: ViewState): ViewState = state.copy(title = StateValue(text))
}
