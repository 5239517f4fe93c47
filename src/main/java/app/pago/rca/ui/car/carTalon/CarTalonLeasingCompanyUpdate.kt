/*
 * Suspend callback that stores a chosen static model's id as the captured car's leasing company
 * id, changing the car in place.
 */
package app.pago.rca.ui.car.carTalon

import app.pago.rca.domain.models.RcaStaticModel
import app.pago.rca.domain.models.car.PagoCar

internal class CarTalonLeasingCompanyUpdate(private val car: PagoCar) : suspend (RcaStaticModel) -> Unit {

    override suspend fun invoke(model: RcaStaticModel) {
        car.idOfLeasingCompany = model.id
    }
}
