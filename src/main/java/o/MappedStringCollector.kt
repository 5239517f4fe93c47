package o

import kotlinx.coroutines.flow.FlowCollector

/**
 * A FlowCollector that wraps another collector and maps each emitted value.
 */
public class MappedStringCollector<T>(private val collector: FlowCollector<String?>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Forwards the name of the event's item, or null when the event carries no item
        val item = (value as ItemEvent).item() as ItemInfo?
        val mappedString: String? = item?.name()

        collector.emit(mappedString)
    }
}
