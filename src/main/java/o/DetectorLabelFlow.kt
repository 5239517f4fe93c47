/*
 * Wraps a source flow so collecting it yields one detector label string per item.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DetectorLabelFlow(
    private val source: Flow<Any?>
) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(DetectorLabelCollector(collector))
    }
}
