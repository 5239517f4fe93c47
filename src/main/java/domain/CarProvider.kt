package domain

import app.pago.rca.sdkApi.listeners.PagoCarHook
import app.pago.rca.sdkApi.models.BasePagoCar

/**
 * The host side of the car hooks: keeps the cars that the flow reports as added or edited, keyed by registration
 * number, and drops the one that the flow deletes (the delete passes the registration number).
 */
class CarProvider : PagoCarHook {

    private val cars = LinkedHashMap<String, BasePagoCar>()

    @Synchronized
    override fun onCarAddOrEdit(car: BasePagoCar) {
        cars[car.registrationNumber] = car
    }

    @Synchronized
    override fun onCarDelete(carId: String) {
        cars.remove(carId)
    }
}
