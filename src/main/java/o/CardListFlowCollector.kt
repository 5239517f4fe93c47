/*
 * Unwraps each Resource of cards to its data, which may be null, and hands it to the outer flow's
 * collector.
 */
package o

import com.insidesecure.hce.MatrixHCECard
import kotlinx.coroutines.flow.FlowCollector

internal class CardListFlowCollector(
    private val downstream: FlowCollector<List<MatrixHCECard>?>,
) :
    FlowCollector<Resource<List<MatrixHCECard>>> {
    override suspend fun emit(value: Resource<List<MatrixHCECard>>) {
        downstream.emit(value.data)
    }
}
