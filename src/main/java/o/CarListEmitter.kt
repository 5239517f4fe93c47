package o

import app.pago.rca.domain.models.car.PagoListCar
import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands each emitted car list to the cars adapter.
 */
class CarListEmitter(@JvmField val activity: CarListActivity) : FlowCollector<List<PagoListCar>> {

    override suspend fun emit(value: List<PagoListCar>) {
        // Runs once per emission, so the adapter receives each whole list in turn.
        CarListActivity.carsController(activity).adapter().setCars(value, true)
    }
}
