/*
 * Collects the view model's car flow and hands each car to the car details view.
 */
package o

import app.pago.rca.domain.models.car.PagoCar
import app.pago.rca.ui.car.summary.CarSummaryViewModel
import kotlinx.coroutines.flow.collectLatest

// Collects the selected car from the view model.
internal class PagoCarLauncher(private val model: CarSummaryViewModel, private val dao: CarSummaryDao) {

    suspend fun run() {
        // collectLatest cancels an unfinished update once a newer car arrives.
        model.pagoCar.collectLatest { car: PagoCar ->
            PagoCarCollectorContinuation(dao).emit(car)
        }
    }
}
