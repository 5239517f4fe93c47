/*
 * Accepts a string value state only if it holds a value not yet handled.
 */
package ro.fenbeto.onboarding.viewmodel

import core.ValueState

internal object ScaStatusBlankPredicate : (ValueState<String>) -> Boolean {
    override fun invoke(availability: ValueState<String>): Boolean =
        ValueState.hasValue(availability) && !availability.isHandled()
}
