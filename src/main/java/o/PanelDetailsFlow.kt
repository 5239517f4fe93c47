/*
 * Wraps an upstream source flow so that each collector receives mapped details states.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PanelDetailsFlow(private val upstream: Flow<PoaDocumentDetailsSource>) :
    Flow<PoaDocumentDetailsState> {
    /**
     * Each collect starts a new upstream collection through a fresh collector wrapper.
     */
    override suspend fun collect(collector: FlowCollector<PoaDocumentDetailsState>) {
        upstream.collect(
            PanelDetailsCollector<Any?>(
                collector
            )
        )
    }

}
