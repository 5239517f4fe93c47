/*
 * Hands each emitted leasing-company list to a CarCategoriesListUpdater that is built once per
 * load call around dao.
 */
package o

import app.pago.rca.ui.car.summary.CarSummaryViewModel
import kotlinx.coroutines.flow.collectLatest

class LeasingCompaniesCollector(private val model: CarSummaryViewModel, private val dao: CarSummaryDao) {

    suspend fun load() {
        model.listOfLeasingCompanies.collectLatest(CarCategoriesListUpdater(dao))
    }
}
