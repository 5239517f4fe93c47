package ro.fenbeto.onboarding.viewmodel

import o.ConsentEntry
import o.Provider

internal object HandleEventPredicate : (Provider<List<ConsentEntry>>) -> Boolean {
    override fun invoke(available: Provider<List<ConsentEntry>>): Boolean {
        // Dispatch runs only when both isLoaded and invoke return false.
        return Provider.isLoaded(available) || available.invoke() ||
            Provider.dispatch(
                arrayOf<Any?>(available), 324526967, -324526966,
                System.identityHashCode(available)
            ) as Boolean
    }
}
