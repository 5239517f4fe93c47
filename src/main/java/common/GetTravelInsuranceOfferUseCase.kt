package common

import app.TravelInsurancePolicy
import ro.fenbeto.commons.components.ComposeViewModel
import shared.BaseUseCase
import shared.Resource
import shared.ViewState

/**
 * Get travel insurance offer: loads the policy offered to the client for the trip (its covers, cost and
 * co-insured persons). Its data source is not in the tree, so the dependency-injection component binds the
 * implementation of [run].
 */
interface GetTravelInsuranceOfferUseCase : BaseUseCase<Unit, TravelInsurancePolicy, Nothing> {

    /** Loads the offer in the scope of [viewModel] and folds each result into its state with [reducer]. */
    operator fun <S : ViewState> invoke(
        viewModel: ComposeViewModel<S, *, *>,
        reducer: S.(Resource<TravelInsurancePolicy>) -> S,
    ) = BaseUseCase.execute<TravelInsurancePolicy, S>(
        this, viewModel, null, null, null, false, null, null,
        { state, result -> state.reducer(result) }, 0,
    )
}
