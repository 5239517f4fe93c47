/*
 * Turns a flow of card lists into a flow of Booleans by collecting the source through
 * ProofFlowCollector.
 */
package o

import com.insidesecure.hce.MatrixHCECard
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProofFlow(
    private val source: Flow<List<MatrixHCECard>?>,
) :
    Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(ProofFlowCollector(collector))
    }
}
