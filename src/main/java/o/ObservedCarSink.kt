/*
 * Passes every emitted BasePagoCar to CameraScreen.showCar with the owning screen, once for each
 * value collected.
 */
package o

import common.CameraScreen

import app.pago.rca.sdkApi.models.BasePagoCar
import kotlinx.coroutines.flow.FlowCollector

class ObservedCarSink(private val owner: CameraScreen) : FlowCollector<BasePagoCar> {
    override suspend fun emit(value: BasePagoCar) {
        CameraScreen.showCar(owner, value)
    }
}
