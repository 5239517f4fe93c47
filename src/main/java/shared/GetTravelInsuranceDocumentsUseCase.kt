package shared

import domain.TravelDocuments
import ro.fenbeto.commons.components.ComposeViewModel

/**
 * Get travel insurance documents: loads the terms and conditions document of the travel insurance. Its data source
 * is not in the tree, so the dependency-injection component binds the implementation of [run]; [onRequestData] runs
 * it for a view model.
 */
interface GetTravelInsuranceDocumentsUseCase : BaseUseCase<Unit, TravelDocuments, Nothing> {

    /**
     * Loads the document in the scope of [viewModel]; when [onSuccess] accepts the result, it goes to [onSuccessData]
     * and is folded into the state with [onEvent].
     */
    fun <S : ViewState> onRequestData(
        viewModel: ComposeViewModel<S, *, *>,
        onSuccess: (Resource<TravelDocuments>) -> Boolean,
        onSuccessData: (Resource<TravelDocuments>) -> Unit,
        onEvent: (S, Resource<TravelDocuments>) -> S,
    ) = BaseUseCase.execute<TravelDocuments, S>(this, viewModel, null, onSuccess, null, true, onSuccessData, null, onEvent, 0)
}
