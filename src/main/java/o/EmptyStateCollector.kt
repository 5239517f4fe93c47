package o

import kotlinx.coroutines.CoroutineScope

/**
 * Collects the view model's empty state and hands each value to [RefreshStateSetter].
 */
class EmptyStateCollector(@JvmField val activity: CarListActivity) {

    suspend fun invoke(value: CoroutineScope) {
        // One RefreshStateSetter is built per call and reused for every value.
        Flows.collectEach(CarListActivity.viewModel(activity).emptyState, RefreshStateSetter(activity)::invoke)
    }
}
