package common

import app.pago.rca.domain.models.car.PagoListCar
import kotlinx.coroutines.flow.Flow

/**
 * Use case of CarListViewModel: [load] gives the user's cars as list rows, from the store or, when forced or the store
 * is stale, the server (app/pago/rca/ListCarMapping.kt holds the implementation on the car repository).
 */
interface FetchCarsUseCase {
    fun load(force: Boolean): Flow<List<PagoListCar>>
}
