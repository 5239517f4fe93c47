/*
 * Fetches details for one brand and model through the repository's API and reports the outcome to
 * a flow collector as the sequence Loading(true), result, Loading(false).
 */
package o

import app.pago.core.sdkApi.PagoErrorResponse
import app.pago.core.sdkApi.PagoResult
import app.pago.networking.pagoResponse
import app.pago.rca.data.dto.CarDetailsDto
import app.pago.rca.domain.models.car.PagoCar
import kotlinx.coroutines.flow.FlowCollector

internal class CarFlow(
    private val brand: String,
    private val model: String,
    private val owner: RcaRepository,
) {

    suspend fun collectInto(collector: FlowCollector<PagoResult<PagoCar>>) {
        collector.emit(PagoResult.Loading(true))

        // The request body is built from the constructor values; an exception thrown here
        // propagates before the result or Loading(false) is emitted.
        val result = RcaRepository.getApi(owner)
            .fetchCar(CarDetailsDto(brand, model))
            .pagoResponse

        val mapped: PagoResult<PagoCar> = when (result) {
            is PagoResult.Success -> {
                val dto = result.data
                // Only a Success payload is mapped to the domain car, while an Error passes its
                // original error object through unchanged.
                PagoResult.Success(dto.mapToPagoCar())
            }

            is PagoResult.Error -> PagoResult.Error(result.error)
            // Any other state is reported as a generic error
            else -> PagoResult.Error(PagoErrorResponse())
        }
        collector.emit(mapped)
        collector.emit(PagoResult.Loading(false))
    }
}
