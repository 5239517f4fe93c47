package common

import ro.fenbeto.commons.model.PagoRcaPaymentModel
import shared.ViewState

/** State of the rca payment summary screen. */
data class RcaPaymentSummaryState(
    val pagoRcaPaymentModel: StateValue<PagoRcaPaymentModel?> = StateValue(null),
    val shouldNavigateToDone: StateValue<Boolean> = StateValue(false),
    val shouldShowNoNetworkError: StateValue<Boolean> = StateValue(false),
) : ViewState
