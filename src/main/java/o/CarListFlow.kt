package o

import common.CarRepository

import app.pago.core.sdkApi.PagoResult
import app.pago.rca.domain.models.car.PagoListCar
import app.pago.rca.sdkApi.models.BasePagoCar
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * This Flow maps successful car list results to sorted
 * [PagoListCar] items; other results are passed on unchanged.
 */
class CarListFlow(
    private val upstream: Flow<PagoResult<List<BasePagoCar>>>,
    private val repository: CarRepository
) : Flow<PagoResult<List<PagoListCar>>> {

    /**
     * Each collect starts a fresh upstream collection, and each upstream value is transformed
     * before it reaches collector.
     */
    override suspend fun collect(collector: FlowCollector<PagoResult<List<PagoListCar>>>) {
        upstream.collect(CarListResultCollector(collector, repository))
    }

}
