package domain

import ro.fenbeto.commons.components.ComposeViewModel
import shared.BaseUseCase
import shared.PensionFundsRequest
import shared.ViewState

/**
 * Get pension funds details: loads the details of the client's pension funds, only those of the ids of the request
 * when it names any. Its data source is not in the tree, so the dependency-injection component binds the
 * implementation of [run].
 */
interface GetPensionFundsDetailsUseCase : BaseUseCase<PensionFundsRequest, PensionFundsDetails, Nothing> {

    /** Loads the details of [params] for [viewModel]; a result that [condition] accepts is folded into its state by [reducer]. */
    fun <S : ViewState> useCaseExecutor(
        viewModel: ComposeViewModel<S, *, *>,
        params: PensionFundsRequest,
        condition: (Resource<PensionFundsDetails>) -> Boolean,
        reducer: (S, Resource<PensionFundsDetails>) -> S,
    ) = BaseUseCase.execute<PensionFundsDetails, S>(
        this, viewModel, params,
        { condition(it.toDomainResource()) },
        null, false, null, null,
        { state, result -> reducer(state, result.toDomainResource()) },
        0,
    )
}
