/*
 * Copies only the wrapped value into a fresh Available for shouldGenerateTokenAfterVerify; the
 * incoming wrapper's other flags are not carried over.
 */
package ro.fenbeto.pago.rca.viewmodel

import domain.Available
import domain.PaymentViewState

internal object HandleEvent25 : (PaymentViewState, Available<Boolean>) -> PaymentViewState {
    override fun invoke(
    builder: PaymentViewState,
    available: Available<Boolean>,
): PaymentViewState =
    builder.copy(
        shouldGenerateTokenAfterVerify = Available(available.value)
    )
}
