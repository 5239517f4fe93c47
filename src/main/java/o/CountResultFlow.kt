/*
 * Collecting this flow collects the wrapped flow through a ResultCollector built around the given
 * collector.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CountResultFlow(private val flow: Flow<Resource<CountState>>) : Flow<Resource<CountState>> {
    override suspend fun collect(collector: FlowCollector<Resource<CountState>>) {
        flow.collect(ResultCollector(collector))
    }
}
