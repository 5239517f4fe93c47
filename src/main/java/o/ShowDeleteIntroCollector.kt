package o

import kotlinx.coroutines.CoroutineScope

/**
 * Collects the view model's delete-intro events and hands each one to [DeleteIntroPairHandler].
 */
class ShowDeleteIntroCollector(@JvmField val activity: CarListActivity) {

    suspend fun invoke(value: CoroutineScope) {
        // One DeleteIntroPairHandler serves every event this collection receives, each passed as
        // one pair.
        Flows.collectEach(CarListActivity.viewModel(activity).showDeleteIntroEvent, DeleteIntroPairHandler(activity)::invoke)
    }
}
