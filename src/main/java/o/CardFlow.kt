package o

import com.insidesecure.hce.MatrixHCECard
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow that passes on only the card results that are a success or an error.
 *
 * @property upstream The flow of card results to filter.
 */
class CardFlow(
    private val upstream: Flow<Resource<MatrixHCECard>>,
) : Flow<Resource<MatrixHCECard>> {

    override suspend fun collect(collector: FlowCollector<Resource<MatrixHCECard>>) {
        upstream.collect(CardFilterCollector(collector))
    }
}
