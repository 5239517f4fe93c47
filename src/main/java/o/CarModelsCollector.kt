/*
 * Keeps the autocomplete field's suggestions in step with the view model's car model list,
 * rebuilding its adapter for each new list.
 */
package o

import app.pago.rca.ui.car.summary.CarSummaryViewModel
import kotlinx.coroutines.flow.collectLatest
import ro.fenbeto.pay.R

class CarModelsCollector (private val model: CarSummaryViewModel, private val dao: CarSummaryDao) {

    /**
     * load suspends while the flow emits; collectLatest cancels an unfinished block once a newer
     * list arrives.
     */
    suspend fun load() = model.listOfCarModels.collectLatest { modelsList ->
        val binding = CarSummaryDao.getBinding(dao)
        binding.autoCompleteView.setAutoCompleteAdapter(
            R.layout.pago_autocomplete_adapter_item,
            modelsList
        )
    }
}
