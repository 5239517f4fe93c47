/*
 * Reducer that sets a one-off UI command with the captured message's text and no confirm button,
 * keeping the rest of the state.
 */
package ro.fenbeto.feature_pago.viewmodel

import domain.OneOffUiEvent
import domain.OpEvent
import domain.StateValue
import domain.ViewState
import kotlin.jvm.internal.Lambda

internal class OpSupplierDetailsViewModelHandleEvent6(
    private val event: OpEvent.Message,
) : Lambda<ViewState>(1),
    Function1<ViewState, ViewState> {
    override fun invoke(state: ViewState): ViewState =
        state.copy(
            uiCommand =
                StateValue(
                    OneOffUiEvent((event as OpEvent.Message.Text).text, hasConfirmButton = false),
                ),
        )
}
