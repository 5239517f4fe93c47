package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Turns every card step of [flow] into a payoff state step.
internal class ReadFlow(
    private val flow: Flow<DataState<*>>,
    private val algorithm: PayoffUseCase,
    private val bytes: PayoffRequest,
) : Flow<DataState<PayoffState>> {
    override suspend fun collect(collector: FlowCollector<DataState<PayoffState>>) {
        flow.collect(PayoffCollector(collector, algorithm, bytes))
    }
}
