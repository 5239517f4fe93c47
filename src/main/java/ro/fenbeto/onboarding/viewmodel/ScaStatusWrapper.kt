/*
 * Wraps the string held by a value state into a ShowValue verification effect.
 */
package ro.fenbeto.onboarding.viewmodel

import core.ValueState
import core.VerificationContract

internal object ScaStatusWrapper : (ValueState<String>) -> VerificationContract.Effect {
    override fun invoke(argument: ValueState<String>): VerificationContract.Effect =
        VerificationContract.Effect.ShowValue(argument.value())
}
