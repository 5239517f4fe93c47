/*
 * Wraps a flow of text-item outcomes so that each collection drops outcomes whose isSkippable()
 * returns true, using DecryptingCollector.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DecryptingFlow(
    private val upstream: Flow<Outcome<TextItem>>,
) : Flow<Outcome<TextItem>> {

    override suspend fun collect(collector: FlowCollector<Outcome<TextItem>>) =
        upstream.collect(DecryptingCollector(collector))
}
