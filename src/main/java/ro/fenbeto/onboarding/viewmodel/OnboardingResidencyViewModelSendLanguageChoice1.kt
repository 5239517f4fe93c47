/*
 * Returns true only when the wrapper holds a value and is not yet handled, and a dispatch on it
 * with its identity hash returns false.
 */
package ro.fenbeto.onboarding.viewmodel

import o.OnlyOneDocAvailable

/** Predicate used by sendLanguageChoice. */
internal object OnboardingResidencyViewModelSendLanguageChoice1 : (OnlyOneDocAvailable<Unit>) -> Boolean {
    /**
     * Short-circuits, so dispatch runs only after the first two checks pass; a non-Boolean
     * dispatch result throws ClassCastException.
     */
    override fun invoke(available: OnlyOneDocAvailable<Unit>): Boolean =
        OnlyOneDocAvailable.hasValue(available) && !available.isHandled() &&
            !(OnlyOneDocAvailable.dispatch(
                arrayOf<Any?>(available),
                324526967,
                -324526966,
                System.identityHashCode(available),
            ) as Boolean)
}
