package domain

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flow
import ro.fenbeto.commons.model.OfferModel
import shared.BaseUseCase

/**
 * Reads the offers that the user marked as favourite. Its data source is not in the tree, so the dependency-injection
 * component binds the implementation of [run]; [observeFlow] runs it for a view model.
 */
interface GetFavouriteOffersUseCase : BaseUseCase<Unit, List<OfferModel>, Nothing> {

    /** Reads the favourite offers in the scope of [viewModel] and hands them to [action]. */
    fun observeFlow(viewModel: ViewModel, action: suspend (List<OfferModel>) -> Unit): Job =
        FlowTask(flow { emit(run(Unit)) }).collectIn(viewModel, action)
}
