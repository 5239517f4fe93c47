/*
 * Adapts an Item flow to a Resource flow by routing each collected value through
 * ReadFlowCollector.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReadFlow(private val flow: Flow<Item>) : Flow<Resource<Item>> {
    override suspend fun collect(collector: FlowCollector<Resource<Item>>) {
        flow.collect(collector = ReadFlowCollector(collector))
    }
}
