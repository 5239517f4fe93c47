/*
 * Enables the submit button only while the view model's field validator reports valid input,
 * re-checked on every emitted state.
 */
package o

import app.pago.rca.ui.car.summary.CarSummaryViewModel
import kotlinx.coroutines.flow.collectLatest

class FieldsValidatorCollector (private val model: CarSummaryViewModel, private val dao: CarSummaryDao){

    suspend fun load() {
        model.fieldsValidator.isValid().collectLatest { state ->
            val binding = CarSummaryDao.getBinding(dao)
            // A false state disables submission.
            binding.submitButton.isEnabled = state
        }
    }
}
