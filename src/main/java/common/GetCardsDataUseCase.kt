package common

import ro.fenbeto.commons.components.ComposeViewModel
import shared.BaseUseCase
import shared.CardsData
import shared.GetCardsParams
import shared.Resource

/**
 * Use case of the view models that show the user's cards. Its data source is not in the tree, so the
 * dependency-injection component binds the implementation; [run] fetches the cards.
 */
interface GetCardsDataUseCase : BaseUseCase<GetCardsParams, CardsData, Nothing> {

    /** Fetches the cards for [viewModel] and changes its state by [updateState] with the result. */
    fun <S : shared.ViewState> execute(
        viewModel: ComposeViewModel<S, *, *>,
        params: GetCardsParams,
        updateState: S.(Resource<CardsData>) -> S,
    ) = BaseUseCase.execute<CardsData, S>(
        this, viewModel, params, null, null, true, null, null,
        { state, result -> state.updateState(result) },
        0,
    )

    /**
     * Fetches the cards for [viewModel] as [params] asks (its flag asks the server again); a result that
     * [onSuccessResponse] accepts changes its state by [onSuccess].
     */
    fun <S : shared.ViewState> execute(
        viewModel: ComposeViewModel<S, *, *>,
        params: CardsDataParams,
        onSuccessResponse: (Resource<CardsData>) -> Boolean,
        onSuccess: (S, Resource<CardsData>) -> S,
    ) = BaseUseCase.execute<CardsData, S>(
        this, viewModel, GetCardsParams(params.arg0 == true), { result -> !result.isError() && onSuccessResponse(result) },
        null, true, null, null, onSuccess, 0,
    )
}
