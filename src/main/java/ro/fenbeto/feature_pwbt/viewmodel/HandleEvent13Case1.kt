/*
 * Sets amountExceededState to Async(true) and amountAcceptedState to Async(false) with loading
 * false, copying every other field.
 */
package ro.fenbeto.feature_pwbt.viewmodel

import domain.Async
import domain.PayState

internal object HandleEvent13Case1 : (PayState) -> PayState {
    override fun invoke(p1: PayState): PayState = p1.copy(
        amountExceededState = Async(true),
        amountAcceptedState = Async(false, loading = false),
    )
}
