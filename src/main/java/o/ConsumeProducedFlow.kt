package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

// Suspend block that asks the producer for a flow and hands it to the terminal operation,
// returning whatever that operation yields.
internal class ConsumeProducedFlow(
    private val producer: () -> Flow<*>
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val flow = producer()
        return flow.collect()
    }
}
