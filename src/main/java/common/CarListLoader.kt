package common

import app.pago.core.sdkApi.PagoResult
import app.pago.rca.sdkApi.models.BasePagoCar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class CarListLoader(
    private val carRepository: CarRepository,
    private val cache: CacheStore,
    private val scope: CoroutineScope,
) {

    // false while an update started by updateCars is still waiting for its result
    val isLoading = MutableStateFlow(true)

    fun updateCars(
        cars: List<BasePagoCar>,
        callbackNewDataLoaded: (() -> Unit)? = null,
        cacheResults: Boolean = true,
    ) {
        scope.launch {
            isLoading.emit(false)
            carRepository.observeCars(cars, cacheResults).collectLatest {
                when (it) {
                    is PagoResult.Success -> {
                        // Every success flags the car list cache for reset before the callback
                        // runs.
                        cache.edit().put("RESET_CAR_LIST_CACHE", true)
                        isLoading.emit(true)
                        callbackNewDataLoaded?.invoke()
                    }
                    is PagoResult.Error -> {
                        Logger.error(it.error.message)
                        // Errors also set isLoading back to true, so a failed update does not
                        // leave it false.
                        isLoading.emit(true)
                    }
                }
            }
        }
    }

    fun loadCars() {
        scope.launch {
            carRepository.observeAllCars().collectLatest { cars ->
                if (cars.isNotEmpty()) {
                    // Empty lists are skipped, leaving isLoading as it is. updateCars launches in
                    // scope, so collectLatest here does not cancel earlier updates.
                    updateCars(cars, { carRepository.refresh() }, false)
                }
            }
        }
    }

    fun observeFilteredCars(filter: String) {
        scope.launch {
            carRepository.observeFilteredCars(filter, true).collectLatest {
                when (it) {
                    is PagoResult.Success -> {
                        // Sets the same reset flag as updateCars but leaves isLoading unchanged.
                        cache.edit().put("RESET_CAR_LIST_CACHE", true)
                    }
                    is PagoResult.Error -> {
                        Logger.error(it.error.message)
                    }
                }
            }
        }
    }
}
