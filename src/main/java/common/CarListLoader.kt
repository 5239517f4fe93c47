/*
 * Loads cars from the repository and reports progress through isLoading and a
 * "RESET_CAR_LIST_CACHE" flag in the cache. updateCars sets isLoading to false, then sets it back
 * to true on each success or error from the repository stream. loadCars watches all cars and runs
 * updateCars again for each non-empty list, with caching off and a refresh callback.
 * observeFilteredCars replaces any running filter collection and only sets the reset flag or logs
 * errors.
 */
package common

import app.pago.core.sdkApi.PagoResult
import app.pago.rca.sdkApi.models.BasePagoCar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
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

    /**
     * Holds the job from the latest updateCars call; loadCars reads it straight after calling
     * updateCars.
     */
    private var updateJob: Job? = null
    private var loadUpdateJob: Job? = null
    private var filterJob: Job? = null

    fun updateCars(
        cars: List<BasePagoCar>,
        callbackNewDataLoaded: (() -> Unit)? = null,
        cacheResults: Boolean = true,
    ) {
        // The job stored here replaces the earlier reference but does not cancel that earlier job.
        updateJob = scope.launch {
            isLoading.emit(false)
            carRepository.observeCars(cars, cacheResults).collectLatest {
                when (it) {
                    is PagoResult.Success -> {
                        // Set on every success, not only the first.
                        cache.edit().put("RESET_CAR_LIST_CACHE", true)
                        isLoading.emit(true)
                        // When called from loadCars, this runs carRepository.refresh().
                        callbackNewDataLoaded?.invoke()
                    }
                    is PagoResult.Error -> {
                        Logger.error(it.error.message)
                        isLoading.emit(true)
                    }
                }
            }
        }
    }

    /**
     * Each call starts a new collector, and its job is not stored.
     */
    fun loadCars() {
        scope.launch {
            carRepository.observeAllCars().collectLatest { cars ->
                if (cars.isNotEmpty()) {
                    // Empty lists are skipped, leaving isLoading as it is. updateCars launches in
                    // scope, so the update started by the previous emission is cancelled here.
                    loadUpdateJob?.cancel()
                    updateCars(cars, { carRepository.refresh() }, false)
                    // This must come after updateCars, because updateCars sets updateJob; reading
                    // it earlier would store the previous job.
                    loadUpdateJob = updateJob
                }
            }
        }
    }

    fun observeFilteredCars(filter: String) {
        // Cancelling first keeps only one filter collection running; on the first call filterJob
        // is null and nothing is cancelled.
        filterJob?.cancel()
        filterJob = scope.launch {
            carRepository.observeFilteredCars(filter, true).collectLatest {
                when (it) {
                    is PagoResult.Success -> {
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
