package shared

import androidx.lifecycle.ViewModel
import ro.fenbeto.commons.ui.model.DefaultCardModel

/**
 * Get cards for P2P default: loads the cards that can be made the default P2P card. Its data source is not in the tree,
 * so the dependency-injection component binds the implementation of [run]; [viewCallback] runs it for a view model.
 */
interface GetCardsForP2PDefaultUseCase : BaseUseCase<Any, List<DefaultCardModel>, Nothing> {

    /** Runs the loading for [viewModel] and hands the cards to [onResult]. */
    fun viewCallback(viewModel: ViewModel, onResult: (List<DefaultCardModel>) -> Unit) =
        launchFor(viewModel, null, null, onResult)
}
