/*
 * Calls the fragment's onPersonDeleted once for each String emitted, inside the collecting
 * coroutine.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

internal class PersonDeletedCollector(private val fragment: PersonFormFragment) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        fragment.onPersonDeleted(value)
    }
}
