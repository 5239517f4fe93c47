/*
 * Passes every emitted BasePagoPerson to CameraScreen.showPerson with the owning screen, so each
 * new value redraws that person's details.
 */
package o

import common.CameraScreen

import app.pago.rca.sdkApi.models.BasePagoPerson
import kotlinx.coroutines.flow.FlowCollector

class ObservedPersonSink(private val owner: CameraScreen) : FlowCollector<BasePagoPerson> {
    override suspend fun emit(value: BasePagoPerson) { CameraScreen.showPerson(owner, value) }
}
