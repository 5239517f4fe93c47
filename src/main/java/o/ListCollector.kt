package o

import kotlinx.coroutines.flow.FlowCollector

/**
 * [FlowCollector] that maps each upstream [NamedItemList] to its list of [ListItem]s
 * and emits that list downstream.
 *
 * A `null` holder, or a holder without items, is emitted as an empty list.
 */
class ListCollector<T>(
    private val collector: FlowCollector<List<ListItem>>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val signal = value as NamedItemList?
        val items: List<ListItem> = signal?.getItems() ?: emptyList()

        collector.emit(items)
    }
}
