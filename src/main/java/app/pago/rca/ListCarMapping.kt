package app.pago.rca

import app.pago.core.sdkApi.PagoResult
import app.pago.rca.domain.models.car.PagoCar
import app.pago.rca.domain.models.car.PagoListCar
import app.pago.rca.sdkApi.models.BasePagoCar
import common.FetchCarsUseCase
import domain.CarRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

/** The stored cars as list rows: plate, model, the brand's logo, whether all data is filled in, the car's RCA policy. */
internal fun CarRepository.listCars(force: Boolean): Flow<PagoResult<List<PagoListCar>>> =
    getCars(force).map { result ->
        when (result) {
            is PagoResult.Success -> PagoResult.Success(result.data.map { toListCar(it) })
            is PagoResult.Error -> result
            is PagoResult.Loading -> result
        }
    }

private suspend fun CarRepository.toListCar(car: BasePagoCar): PagoListCar {
    // The store holds PagoCar rows only; any other car type throws here.
    val pagoCar = car as PagoCar
    val logoUrl = pagoCar.brandId?.let { getStaticModelOrNull(it, "BRAND").firstOrNull()?.logo }
    return PagoListCar(
        id = pagoCar.uuid.orEmpty(),
        licenseNumber = pagoCar.registrationNumber,
        logoUrl = logoUrl,
        model = pagoCar.model,
        isComplete = pagoCar.getCarState() == PagoCar.CarState.COMPLETE_DATA,
        policy = pagoCar.getRcaPolicy(),
    )
}

/** The car list use case on the car repository: the rows of each loaded list (loading and errors are left out). */
internal class CarListUseCase(private val carRepository: CarRepository) : FetchCarsUseCase {
    override fun load(force: Boolean): Flow<List<PagoListCar>> =
        carRepository.listCars(force)
            .filterIsInstance<PagoResult.Success<List<PagoListCar>>>()
            .map { it.data }
}
