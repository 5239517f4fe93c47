package ro.fenbeto.onboarding_it.viewmodel

import common.ViewData

/** Whether a result that carries no model holds a value and is not loading. */
internal object UnitPresencePredicate : (ViewData<Unit>) -> Boolean {
    /**
     * The loading test runs first, so dispatch is never called while the data is empty or loading.
     */
    override fun invoke(data: ViewData<Unit>) =
        ViewData.hasValue(data) && !data.isLoading
                && !(ViewData.dispatch(arrayOf<Any?>(data), 324526967, -324526966, System.identityHashCode(data)) as Boolean)
}
