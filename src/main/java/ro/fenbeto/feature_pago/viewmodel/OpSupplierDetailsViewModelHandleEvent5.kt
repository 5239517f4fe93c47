/*
 * Reducer that sets a one-off UI command carrying the captured message's text, a confirm button
 * and the maximum-amount error string.
 */
package ro.fenbeto.feature_pago.viewmodel

import domain.OneOffUiEvent
import domain.OpEvent
import domain.StateValue
import domain.ViewState
import kotlin.jvm.internal.Lambda
import ro.fenbeto.pay.R

internal class OpSupplierDetailsViewModelHandleEvent5(
    private val event: OpEvent.Message,
) : Lambda<ViewState>(1),
    Function1<ViewState, ViewState> {
    override fun invoke(state: ViewState): ViewState =
        state.copy(
            uiCommand =
                StateValue(
                    OneOffUiEvent(
                        (event as OpEvent.Message.Text).text,
                        hasConfirmButton = true,
                        errorMessage = R.string.op_provider_details_max_amount,
                    ),
                ),
        )
}
