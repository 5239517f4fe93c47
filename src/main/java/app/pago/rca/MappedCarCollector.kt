/*
 * Wraps a downstream collector so that each car-list result is rebuilt case by case as a
 * single-car result and then passed on.
 */
package app.pago.rca

import app.pago.core.sdkApi.PagoResult
import app.pago.rca.domain.models.car.PagoListCar
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards each car list result as a result holding only its first car.
 */
class MappedCarCollector(
    private val collector: FlowCollector<PagoResult<PagoListCar?>>
) :
    FlowCollector<PagoResult<List<PagoListCar>>> {

    override suspend fun emit(value: PagoResult<List<PagoListCar>>) {
        val mappedResult: PagoResult<PagoListCar?> = when (value) {
            is PagoResult.Success -> {
                // An empty list yields Success(null), not an Error.
                PagoResult.Success(value.data.firstOrNull())
            }

            is PagoResult.Error -> {
                PagoResult.Error(value.error)
            }

            is PagoResult.Loading -> {
                PagoResult.Loading(value.isLoading)
            }
        }
        collector.emit(mappedResult)
    }
}
