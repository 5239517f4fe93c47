/*
 * Forwards car add/edit and delete events to the carHooks of PagoRcaManager's configurator. When
 * carHooks is null, both calls do nothing.
 */
package o

import app.pago.rca.PagoRcaManager
import app.pago.rca.domain.models.car.PagoCar
import app.pago.rca.sdkApi.models.BasePagoCar

class openComposeDialog {
    fun addOrEdit(car: PagoCar) {
        PagoRcaManager.pagoRcaConfigurator.carHooks?.onCarAddOrEdit(car as BasePagoCar)
    }

    fun delete(carPlateNumber: String) {
        PagoRcaManager.pagoRcaConfigurator.carHooks?.onCarDelete(carPlateNumber)
    }
}
