/*
 * Receives each Boolean a flow delivers to this collector and hands it to the fragment's
 * applyState.
 */
package o

import domain.PersonDetailFragment

import kotlinx.coroutines.flow.FlowCollector

internal class BooleanStateCollector(
    private val fragment: PersonDetailFragment,
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        fragment.applyState(value)
    }
}
