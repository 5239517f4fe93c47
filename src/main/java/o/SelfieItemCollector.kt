/*
 * Maps each page index the flow emits to its item in the list and passes that item to the click
 * callback.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

    internal class SelfieItemCollector(
        private val onItemClick: (SelfieItem) -> Unit,
        private val items: List<SelfieItem>
    ) : FlowCollector<Int> {

        override suspend fun emit(index: Int) {
            // An index outside the list throws IndexOutOfBoundsException.
            onItemClick(items[index])
        }
    }
