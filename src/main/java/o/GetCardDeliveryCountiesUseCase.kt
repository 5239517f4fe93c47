package o

import androidx.lifecycle.ViewModel
import ro.fenbeto.commons.model.address.CardDeliveryCounty
import shared.BaseUseCase
import shared.launchFor

/**
 * Get card delivery counties: loads the counties to which a card can be delivered. Its data source is not in the
 * tree, so the dependency-injection component binds the implementation of [run]; [subscribe] runs it for a view model.
 */
interface GetCardDeliveryCountiesUseCase : BaseUseCase<Unit, List<CardDeliveryCounty>, Nothing> {

    /** Loads the counties for [viewModel] and hands them to [onResult]. */
    fun subscribe(viewModel: ViewModel, onResult: (List<CardDeliveryCounty>) -> Unit) =
        launchFor(viewModel, Unit, null, onResult)
}
