/*
 * Routes collection through FlowCollectorWrapper, so collectors of the wrapped flow never receive
 * pending ResponseState values.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FlowWrapper(private val source: Flow<ResponseState<Void>>) : Flow<ResponseState<Void>> {

    override suspend fun collect(collector: FlowCollector<ResponseState<Void>>) {
        source.collect(FlowCollectorWrapper(collector))
    }
}
