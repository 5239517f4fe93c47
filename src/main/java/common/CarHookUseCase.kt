package common

import app.pago.rca.PagoRcaManager
import javax.inject.Inject

/** Use case of CarListViewModel: hands the car changes made in the flow on to the host app's car hook. */
class CarHookUseCase @Inject constructor() {

    /** Tells the host app's car hook, when it set one, that the car [carId] was deleted. */
    fun deletePolicy(carId: String) {
        PagoRcaManager.pagoRcaConfigurator.carHooks?.onCarDelete(carId)
    }
}
