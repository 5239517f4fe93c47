/*
 * Collecting this flow collects the source through a MacStepCollector, which reports each item
 * downstream as success(true).
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MacStepFlow(
   private val source: Flow<Resource<*>>, private val model: PairFetchStep
) : Flow<Resource<Boolean>> {
    override suspend fun collect(collector: FlowCollector<Resource<Boolean>>) {
        source.collect(MacStepCollector(collector, model))
    }
}
