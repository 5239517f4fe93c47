package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A Flow that maps each upstream event to the name of its item.
 */
public class MappedStringFlow(private val upstream: Flow<ItemEvent>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        val transformer = MappedStringCollector<ItemEvent>(collector)
        upstream.collect(transformer)
    }
}
