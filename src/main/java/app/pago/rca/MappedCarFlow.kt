/*
 * Turns a car-list flow into a first-car flow by collecting upstream through a MappedCarCollector
 * that wraps each downstream collector.
 */
package app.pago.rca

import app.pago.core.sdkApi.PagoResult
import app.pago.rca.domain.models.car.PagoListCar
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedCarFlow(private val flow: Flow<PagoResult<List<PagoListCar>>>) : Flow<PagoResult<PagoListCar?>> {
    override suspend fun collect(collector: FlowCollector<PagoResult<PagoListCar?>>) {
        flow.collect(MappedCarCollector(collector))
    }
}
