/*
 * Adapts an Int? flow into a Boolean flow by collecting upstream through PositiveFilterCollector.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PositiveFilterFlow(private val flow: Flow<Int?>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(PositiveFilterCollector<Any?>(collector))
    }
}
