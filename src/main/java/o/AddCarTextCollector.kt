package o

import kotlinx.coroutines.CoroutineScope

/**
 * Collects the view model's add-car button text with an [AddCarTextEmitter].
 */
class AddCarTextCollector(@JvmField val activity: CarListActivity) {

    suspend fun invoke(value: CoroutineScope) {
        // Each call builds its own AddCarTextEmitter and suspends until collection ends.
        CarListActivity.viewModel(activity).addCarBtnText.collect(AddCarTextEmitter(activity))
    }
}
