package o

import app.pago.rca.ui.car.summary.CarSummaryViewModel
import kotlinx.coroutines.flow.collectLatest

// Collects the list of car brands from the view model.
internal class CarBrandsListLauncher(private val model: CarSummaryViewModel, private val dao: CarSummaryDao) {

    suspend fun run() {
        // A newer brand list cancels any unfinished write of the older one; this suspends until
        // the flow ends.
        model.listOfCarBrands.collectLatest { list: List<String> ->
            CarBrandsListCollector(dao).write(list)
        }
    }
}
