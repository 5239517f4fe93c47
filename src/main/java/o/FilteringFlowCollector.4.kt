package o

import kotlinx.coroutines.flow.FlowCollector

class FilteringFlowCollector(private val downstream: FlowCollector<List<ListItem>>, private val viewModel: PaymentViewModel, private val s: String) : FlowCollector<List<ListItem>> {
    override suspend fun emit(value: List<ListItem>) {

        var items = value
        val selection = viewModel.currentState().selection()

        // Only filter when the selection is in the matching mode and no text was given
        if (selection != null && selection.mode() == SelectionMode.of(true) &&
            s.isEmpty()
        ) {
            items = PaymentViewModel.filterItems(viewModel, value)
        }

        downstream.emit(items)
    }
}
