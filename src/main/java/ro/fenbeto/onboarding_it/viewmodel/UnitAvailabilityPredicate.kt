package ro.fenbeto.onboarding_it.viewmodel

import common.ViewData

/** Whether a result that carries no model holds a value and is not loading. */
internal object UnitAvailabilityPredicate : (ViewData<Unit>) -> Boolean {
    /**
     * Uses the same checks in the same order as UnitPresencePredicate, so dispatch is skipped when
     * the data is empty or loading.
     */
    override fun invoke(data: ViewData<Unit>) =
        ViewData.hasValue(data) && !data.isLoading
                && !(ViewData.dispatch(arrayOf<Any?>(data), 324526967, -324526966, System.identityHashCode(data)) as Boolean)
}
