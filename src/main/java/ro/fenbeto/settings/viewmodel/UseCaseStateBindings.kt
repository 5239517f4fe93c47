package ro.fenbeto.settings.viewmodel

import app.BaseUseCase
import core.RequestLaunchUseCase
import ro.fenbeto.commons.components.ComposeViewModel
import shared.Loadable
import shared.ViewState

/**
 * Runs the use case for [viewModel] and folds each loaded result, whether it holds the value or the failure,
 * into the view model's state with [reduce].
 */
fun <R, S : ViewState> BaseUseCase<Unit, R>.bindState(viewModel: ComposeViewModel<S, *, *>, reduce: S.(Loadable<R>) -> S) =
    execute(viewModel) { state, result -> state.reduce(result) }

/**
 * Runs the request for [viewModel] and folds its result, or its failure, into the view model's state with [reduce].
 */
fun <R, S : ViewState> RequestLaunchUseCase<R>.bindState(viewModel: ComposeViewModel<S, *, *>, reduce: S.(Loadable<R>) -> S) =
    execute(
        viewModel,
        onSuccess = { result -> viewModel.setState { reduce(Loadable(result)) } },
        onError = { error -> viewModel.setState { reduce(Loadable(null, error)) } },
    )
