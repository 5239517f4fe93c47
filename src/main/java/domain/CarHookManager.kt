package domain

import app.pago.rca.sdkApi.models.BasePagoCar
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Takes the host app's changes to its cars into the car store: cars it injects and cars it deletes. The ready state
 * is false while an injection runs, so the flow waits for the host's cars to be stored.
 */
class CarHookManager(
    private val carRepository: CarRepository,
    dispatcher: CoroutineDispatcher
) {
    private val ready = MutableStateFlow(false)
    private val scope = CoroutineScope(SupervisorJob() + dispatcher)

    fun readyState(): MutableStateFlow<Boolean> = ready

    /** Called once the configuration is loaded: no injection is pending yet. */
    fun initialize() {
        ready.value = true
    }

    /** The host app deleted the car: its local copy goes too (the store refuses the main thread). */
    fun deleteCar(carId: String) {
        scope.launch {
            carRepository.deleteLocalCar(carId)
        }
    }

    fun injectCars(cars: List<BasePagoCar>) {
        ready.value = false
        scope.launch {
            try {
                carRepository.editCars(cars, true).collect { }
            } finally {
                ready.value = true
            }
        }
    }

    companion object {
        @JvmStatic
        fun injectCars(manager: CarHookManager, cars: List<BasePagoCar>) {
            manager.injectCars(cars)
        }
    }
}
