/*
 * Screen state pairing a PagoRcaPaymentModel payload with two Boolean flags, each wrapped in
 * FieldState.
 */
package app

import ro.fenbeto.commons.model.PagoRcaPaymentModel

data class PagoRcaPaymentState(
    val flagA: FieldState<Boolean>,
    val payload: FieldState<PagoRcaPaymentModel>,
    val flagB: FieldState<Boolean>,
) : ScreenState {
    /**
     * The no-argument starting state sets flagA and flagB to opposite values.
     */
    constructor() : this(
        flagA = FieldState(value = false),
        payload = FieldState(value = PagoRcaPaymentModel.empty()),
        flagB = FieldState(value = true),
    )
}
