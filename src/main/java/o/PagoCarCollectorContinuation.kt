package o

import app.pago.rca.domain.models.car.PagoCar

// Shows each car emitted by the view model.
internal class PagoCarCollectorContinuation(private val dao: CarSummaryDao) {

    suspend fun emit(car: PagoCar) {
        // The view is told about every car as it arrives; nothing here skips unchanged values.
        dao.binding.carDetailsView.onCarChanged(car)
    }
}
