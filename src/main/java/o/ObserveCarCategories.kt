/*
 * Rebinds the car categories autocomplete each time the view model emits a category list.
 */
package o

import app.pago.rca.ui.car.summary.CarSummaryViewModel
import kotlinx.coroutines.flow.collectLatest
import ro.fenbeto.pay.R

private suspend fun CarSummaryFragment.observeCarCategories(viewModel: CarSummaryViewModel) {
    // A newer list cancels any unfinished rebinding.
    viewModel.listOfCarCategories.collectLatest { list ->
        binding.carCategories.setAutoCompleteAdapter(
            R.layout.pago_autocomplete_adapter_item,
            list
        )
    }
}
