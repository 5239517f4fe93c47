/*
 * Wraps a details flow: each collect call collects the source through a FilteringCollector
 * wrapping the downstream collector.
 */
package o

import common.DocumentDetails

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedFlow(
    private val source: Flow<Resource<DocumentDetails>>,
) : Flow<Resource<DocumentDetails>> {
    override suspend fun collect(collector: FlowCollector<Resource<DocumentDetails>>) {
        source.collect(FilteringCollector(collector))
    }
}
