/*
 * Stores a flagged viewport requirement in the view state and turns on shouldShowToSDK.
 */
package ro.fenbeto.pago.rca.viewmodel

import domain.Available
import domain.PaymentViewState
import domain.ViewPortRequirement

internal object HandleEvent6 :
    (PaymentViewState, Available<ViewPortRequirement>) -> PaymentViewState {
    override operator fun invoke(
        builder: PaymentViewState,
        available: Available<ViewPortRequirement>,
    ): PaymentViewState =
        if (available.flag) {
            builder.copy(
                viewPortRequirement = available,
                shouldShowToSDK = true,
            )
        } else {
            // With the flag unset, an equal copy is returned, so viewPortRequirement and
            // shouldShowToSDK keep their previous values.
            builder.copy()
        }
}
