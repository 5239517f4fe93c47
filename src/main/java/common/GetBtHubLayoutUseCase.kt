package common

import ro.fenbeto.businessmodel.hub.model.BtHubLayoutModel
import ro.fenbeto.commons.components.ComposeViewModel
import shared.BaseUseCase
import shared.Resource
import shared.ViewSideEffect
import shared.ViewState

/**
 * Loads the layout of the hub for a request. No service of the tree declares the hub's layout call, so the
 * dependency-injection component would bind the implementation of [run]; [execute] runs it for a view model.
 */
interface GetBtHubLayoutUseCase : BaseUseCase<Any?, BtHubLayoutModel, Nothing> {

    /** Loads the layout for [request]; a failure becomes the effect of [onFailureEffect]; [reduceState] folds it in. */
    fun <S : ViewState, E : ViewSideEffect> execute(
        viewModel: ComposeViewModel<S, *, E>,
        request: Any?,
        onFailureEffect: (Resource<BtHubLayoutModel>) -> E,
        reduceState: S.(Resource<BtHubLayoutModel>) -> S,
    ) = EffectUseCaseRun.run(this, viewModel, request, null, onFailureEffect, null, null, null, true, reduceState)
}
