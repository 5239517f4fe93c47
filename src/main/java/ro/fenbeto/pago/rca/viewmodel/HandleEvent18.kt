/*
 * Resets both the CNP and the phone validator dialogs to Available(0), leaving every other field
 * of the view state unchanged.
 */
package ro.fenbeto.pago.rca.viewmodel

import domain.Available
import domain.PaymentViewState

internal object HandleEvent18 : (PaymentViewState) -> PaymentViewState {
    override fun invoke(
        builder: PaymentViewState,
    ): PaymentViewState =
            builder.copy(
                cnpValidatorDialog = Available(0),
                phoneValidatorDialog = Available(0),
            )
}
