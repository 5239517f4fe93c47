/*
 * Wraps an upstream Resource flow so that collecting it forwards only the values ReadCollector
 * lets through.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ExtractedInfoRead(private val read: Flow<Resource<Void>>) :
    Flow<Resource<Void>> {

    override suspend fun collect(collector: FlowCollector<Resource<Void>>) {
        // Each collection wraps its own downstream collector.
        read.collect(ReadCollector(collector))
    }
}
