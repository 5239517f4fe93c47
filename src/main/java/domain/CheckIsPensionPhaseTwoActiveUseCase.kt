package domain

import ro.fenbeto.commons.components.ComposeViewModel
import shared.BaseUseCase
import shared.ViewState

/**
 * Check is pension phase two active: tells whether the second phase of the pension features is on for the client.
 * Its data source is not in the tree, so the dependency-injection component binds the implementation of [run].
 */
interface CheckIsPensionPhaseTwoActiveUseCase : BaseUseCase<Unit, Boolean, Nothing> {

    /** Checks it for [viewModel]; a result that [condition] accepts is folded into its state by [reducer]. */
    fun <S : ViewState> useCaseExecutor(
        viewModel: ComposeViewModel<S, *, *>,
        condition: (Resource<Boolean>) -> Boolean,
        reducer: (S, Resource<Boolean>) -> S,
    ) = BaseUseCase.execute<Boolean, S>(
        this, viewModel, Unit,
        { condition(it.toDomainResource()) },
        null, false, null, null,
        { state, result -> reducer(state, result.toDomainResource()) },
        0,
    )
}
