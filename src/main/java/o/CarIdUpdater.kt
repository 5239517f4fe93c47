/*
 * Callback that forwards a received car id, with the held fragment and car, to
 * CarTalonFragment.setCarId.
 */
package o

import app.pago.rca.domain.models.car.PagoCar

internal class CarIdUpdater(
    private val fragment: CarTalonFragment,
    private val car: PagoCar
) : Function1<Long, Unit> {
    override fun invoke(carId: Long) {
        CarTalonFragment.setCarId(fragment, car, carId)
    }

}
