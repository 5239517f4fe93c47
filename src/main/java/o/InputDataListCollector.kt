/*
 * Forwards each input-field list the view model emits to CarSummaryDao.updateInputDataList, paired
 * with this collector's dao.
 */
package o

import app.pago.rca.ui.car.summary.CarSummaryViewModel
import kotlinx.coroutines.flow.collectLatest

class InputDataListCollector(private val model: CarSummaryViewModel, private val dao: CarSummaryDao ) {

    suspend fun load() = model.inputDataList.collectLatest { inputFields ->
        CarSummaryDao.updateInputDataList(dao, inputFields)
    }
}
