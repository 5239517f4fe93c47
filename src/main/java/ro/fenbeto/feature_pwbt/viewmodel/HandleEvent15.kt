/*
 * Sets dialogState to Async(false), copying every other PayState field unchanged.
 */
package ro.fenbeto.feature_pwbt.viewmodel

import domain.Async
import domain.PayState

internal object HandleEvent15 : (PayState) -> PayState {
    override fun invoke(p1: PayState): PayState = p1.copy(
        dialogState = Async(false),
    )
}
