/*
 * Sets savePaymentMethodDialog to an Available wrapping SavingKeys.Type.KEY and copies every other
 * field of the view state unchanged.
 */
package ro.fenbeto.pago.rca.viewmodel

import domain.Available
import domain.PaymentViewState
import domain.SavingKeys

internal object HandleEvent19 : (PaymentViewState) -> PaymentViewState {
    override fun invoke(
        builder: PaymentViewState,
    ): PaymentViewState =
            builder.copy(
                savePaymentMethodDialog = Available(SavingKeys.Type.KEY),
            )
}
