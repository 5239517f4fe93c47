package o

import androidx.lifecycle.ViewModel
import shared.BaseUseCase
import shared.launchFor

/**
 * Retrieve subscriptions: loads the client's subscriptions. Its data source is not in the tree, so the
 * dependency-injection component binds the implementation of [run]; [launch] runs it for a view model.
 */
interface RetrieveSubscriptionsUseCase : BaseUseCase<Unit, SubscriptionItem, Nothing> {
    fun launch(viewModel: ViewModel, onResult: (SubscriptionItem) -> Unit) = launchFor(viewModel, Unit, null, onResult)
}
