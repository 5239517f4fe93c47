/*
 * Sets manufactureYearVisibility to Available(true), leaving all other view state fields
 * unchanged.
 */
package ro.fenbeto.pago.rca.viewmodel

import domain.Available
import domain.PaymentViewState

internal object HandleEvent21 : (PaymentViewState) -> PaymentViewState {
    override fun invoke(
    builder: PaymentViewState,
): PaymentViewState =
    builder.copy(
        manufactureYearVisibility = Available(true)
    )
}
