package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow that passes on only the card update results that are a success or an error.
 *
 * @property upstream The flow of update results to filter.
 */
class CardUpdateFlow(
    private val upstream: Flow<Resource<CardUpdate>>,
) : Flow<Resource<CardUpdate>> {

    override suspend fun collect(collector: FlowCollector<Resource<CardUpdate>>) {
        upstream.collect(StepCollector(collector))
    }
}
