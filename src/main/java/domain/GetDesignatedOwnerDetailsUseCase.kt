package domain

import ro.fenbeto.commons.components.ComposeViewModel
import shared.BaseUseCase
import shared.Resource
import shared.ViewState

/**
 * Loads the details of a designated holder flow (the holder and the benefits of the card to issue). Its data
 * source is not in the tree, so the dependency-injection component binds the implementation of [run];
 * [execute] runs it for a view model.
 */
interface GetDesignatedOwnerDetailsUseCase : BaseUseCase<GetDesignatedOwnerDetailsParams, Any?, Nothing> {

    /** Runs the use case for [params]; the result goes to [reduce] when [shouldApply] accepts it. */
    fun <S : ViewState> execute(
        viewModel: ComposeViewModel<S, *, *>,
        params: GetDesignatedOwnerDetailsParams,
        shouldApply: (Resource<Any?>) -> Boolean,
        reduce: (S, Resource<Any?>) -> S,
    ) = BaseUseCase.execute(this, viewModel, params, shouldApply, null, true, null, null, reduce, 0)
}
