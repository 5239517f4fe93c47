package o

import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows or hides the swipe-refresh indicator for each loading value.
 */
class LoadingFlowEmitter(@JvmField val activity: CarListActivity) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        // Touches a view, so collection has to run on the main thread.
        CarListActivity.binding(activity).swipeRefresh.setRefreshing(value)
    }
}
