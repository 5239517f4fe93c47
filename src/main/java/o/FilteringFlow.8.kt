package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilteringFlow(
  private val upstream: Flow<List<ListItem>>,
  private val viewModel: PaymentViewModel,
  private val s: String
) : Flow<List<ListItem>> {
  override suspend fun collect(collector: FlowCollector<List<ListItem>>) {

    upstream.collect(FilteringFlowCollector(collector, viewModel, s))
  }
}
