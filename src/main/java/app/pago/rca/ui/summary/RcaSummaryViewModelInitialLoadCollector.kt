package app.pago.rca.ui.summary

import kotlinx.coroutines.flow.FlowCollector

/**
 * Hides the loading indicator once every initial data loader has finished
 */
internal class RcaSummaryViewModelInitialLoadCollector(private val viewModel: RcaSummaryViewModel) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        // Hides the loader only when the finished-load counter exactly equals the number of
        // initial loaders.
        if (value == viewModel.getInitialValueFnList.size) viewModel.activityViewModel.hideLoading()
    }
}
