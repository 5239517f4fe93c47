/*
 * Pushes each Int the flow emits into setState on the fragment binding's ci field.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

internal class CiStateCollector(private val fragment: PersonFormFragment) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        fragment.binding.ciField.setState(value)
    }
}
