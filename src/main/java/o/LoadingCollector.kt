package o

import kotlinx.coroutines.CoroutineScope

/**
 * Collects the view model's loading state with a [LoadingFlowEmitter].
 */
class LoadingCollector(@JvmField val activity: CarListActivity) {

    suspend fun invoke(value: CoroutineScope) {
        // collect suspends this call until isLoading completes, or collection is cancelled.
        CarListActivity.viewModel(activity).isLoading.collect(LoadingFlowEmitter(activity))
    }
}
