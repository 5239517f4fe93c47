/*
 * Reducer that replaces the drawer-visibility state with the flag captured at construction,
 * copying all other fields unchanged.
 */
package ro.fenbeto.feature_pago.viewmodel

import domain.StateValue
import domain.ViewState
import kotlin.jvm.internal.Lambda

internal class OpSupplierDetailsViewModelHandleNavData11(
    private val visible: Boolean,
) : Lambda<ViewState>(1),
    Function1<ViewState, ViewState> {
    override fun invoke(state: ViewState): ViewState = state.copy(isDrawerVisible = StateValue(visible))
}
