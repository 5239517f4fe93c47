package common

import app.ConsentResult
import ro.fenbeto.commons.components.ComposeViewModel
import shared.BaseUseCase
import shared.Resource
import shared.ViewSideEffect
import shared.ViewState

/**
 * Send travel insurance consent: records the client's consent to the travel insurance terms and conditions. Its
 * data source is not in the tree, so the dependency-injection component binds the implementation of [run].
 */
interface SendTravelInsuranceConsentUseCase : BaseUseCase<Unit, ConsentResult, Nothing> {

    /**
     * Sends the consent in the scope of [viewModel]. A result that [predicate] accepts becomes the effect that
     * [onSuccess] builds; a result that [predicateNeg] accepts is folded into the state with [mapToState].
     */
    fun <S : ViewState, E : ViewSideEffect> fetchData(
        viewModel: ComposeViewModel<S, *, E>,
        predicate: (Resource<ConsentResult>) -> Boolean,
        predicateNeg: (Resource<ConsentResult>) -> Boolean,
        onSuccess: (Resource<ConsentResult>) -> E,
        mapToState: (S, Resource<ConsentResult>) -> S,
    ) = BaseUseCase.execute<ConsentResult, S>(
        this, viewModel, null, null, null, false,
        { result -> if (predicate(result)) viewModel.setEffect { onSuccess(result) } }, null,
        { state, result -> if (predicateNeg(result)) mapToState(state, result) else state }, 0,
    )
}
