package o

import androidx.lifecycle.ViewModel
import shared.BaseUseCase
import shared.launchFor

/**
 * Get card delivery terms and conditions link: loads the link to the terms of the card delivery. Its data source is
 * not in the tree, so the dependency-injection component binds the implementation of [run]; [runUseCase] runs it for
 * a view model.
 */
interface GetCardDeliveryTncLinkUseCase : BaseUseCase<Unit, CardDeliveryTncLink, Nothing> {

    /** Loads the link for [viewModel] and hands it to [onResult]. */
    fun runUseCase(viewModel: ViewModel, onResult: (CardDeliveryTncLink) -> Unit) =
        launchFor(viewModel, Unit, null, onResult)
}
