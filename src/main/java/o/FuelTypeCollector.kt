/*
 * Copies the view model's fuel type text into the fuel type view, replacing the shown text on
 * every emission.
 */
package o

import app.pago.rca.ui.car.summary.CarSummaryViewModel
import kotlinx.coroutines.flow.collectLatest

class FuelTypeCollector(private val model: CarSummaryViewModel, private val dao: CarSummaryDao) {

    suspend fun load() = model.fuelTypeText.collectLatest { fuelType ->
        val binding = CarSummaryDao.getBinding(dao)
        binding.fuelTypeView.setText(fuelType)
    }
}
