/*
 * Exposes a ResultWrapper flow as a Boolean flow; each collect wraps its collector in
 * BooleanFlowCollector.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ResultBooleanFlow(private val flow: Flow<ResultWrapper>) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(BooleanFlowCollector(collector))
    }

}
