/*
 * Shows each field error that the view model's validator emits on the car summary screen.
 */
package o

import app.pago.rca.domain.models.FormFieldError
import app.pago.rca.ui.car.summary.CarSummaryViewModel
import kotlinx.coroutines.flow.collectLatest

private suspend fun CarSummaryFragment.observeFieldErrors(viewModel: CarSummaryViewModel) {
    // Null emissions are ignored.
    viewModel.fieldsValidator.fieldErrors.collectLatest { error: FormFieldError? ->
        error?.also { showFieldError(error) }
    }
}
