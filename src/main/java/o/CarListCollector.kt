package o

import kotlinx.coroutines.CoroutineScope

/**
 * Collects the view model's car list with a [CarListEmitter].
 */
class CarListCollector(@JvmField val activity: CarListActivity) {

    suspend fun invoke(value: CoroutineScope) {
        // Suspends while carList keeps emitting; every list goes through one CarListEmitter.
        CarListActivity.viewModel(activity).carList.collect(CarListEmitter(activity))
    }
}
