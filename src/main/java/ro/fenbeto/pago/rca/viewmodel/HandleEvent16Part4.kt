/*
 * Derives the error dialog state from a Boolean availability result and leaves every other field
 * of the view state as it was.
 */
package ro.fenbeto.pago.rca.viewmodel

import domain.Available
import domain.PaymentViewState

internal object HandleEvent16Part4 : (PaymentViewState, Available<Boolean>) -> PaymentViewState {
    override fun invoke(
        builder: PaymentViewState,
        available: Available<Boolean>,
    ): PaymentViewState =
        when {
            // Branches are tried in order, so a result whose invoke returns true always yields the
            // loading variant even if it is also failed or flagged, and failure beats the flag.
            available() -> {
                builder.copy(
                    errorDialog = Available(false, isLoading = true),
                )
            }
            available.isFailed -> {
                builder.copy(
                    errorDialog = Available(false, isLoading = false),
                )
            }
            available.flag -> {
                builder.copy(
                    errorDialog = Available(true, isLoading = false),
                )
            }
            else -> builder.copy()
        }
}
